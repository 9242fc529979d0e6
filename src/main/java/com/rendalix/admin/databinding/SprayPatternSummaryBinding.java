/*
 * A concrete binding for a spray pattern summary layout with 37 slots. Slot 0 is a
 * ConstraintLayout root, and slots 1 to 36 are the views whose ids are listed in the static block.
 * It declares no variables, observes no fields and includes no layouts, so a rebind only clears
 * dirtyFlags. mapBindings resolves the slots, and the private constructor casts each one and
 * passes it to SprayingPatternBinding in that class's parameter order.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class SprayPatternSummaryBinding extends SprayingPatternBinding
{
	/**
	 * Null because this layout embeds no included layouts, unlike bindings that set a toolbar
	 * include.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Maps 36 ids to slots 1 to 36. Each slot must be unique and below 37, the count given to
		// mapBindings, or a cast in the constructor would hit the wrong view type.
		sViewsWithIds.put(R.id.cv_dates, 1);
		sViewsWithIds.put(R.id.et_fromDate, 2);
		sViewsWithIds.put(R.id.et_toDate, 3);
		sViewsWithIds.put(R.id.divider1_view, 4);
		sViewsWithIds.put(R.id.view_horizontal_divider_line, 5);
		sViewsWithIds.put(R.id.ll_active_inactive_container, 6);
		sViewsWithIds.put(R.id.cv_active_machine, 7);
		sViewsWithIds.put(R.id.ll_active_machines, 8);
		sViewsWithIds.put(R.id.tv_label_active_machine, 9);
		sViewsWithIds.put(R.id.tv_active_machine_count, 10);
		sViewsWithIds.put(R.id.tv_label_inactive_machine, 11);
		sViewsWithIds.put(R.id.tv_inactive_machine_count, 12);
		sViewsWithIds.put(R.id.view_horizontal_divider_line2, 13);
		sViewsWithIds.put(R.id.ll_total_acres_by_app, 14);
		sViewsWithIds.put(R.id.tv_label_total_acre_by_app, 15);
		sViewsWithIds.put(R.id.tv_total_acres_by_app_count, 16);
		sViewsWithIds.put(R.id.fl_active_spray_summary, 17);
		sViewsWithIds.put(R.id.tv_machine_name, 18);
		sViewsWithIds.put(R.id.tv_label_date, 19);
		sViewsWithIds.put(R.id.tv_date, 20);
		sViewsWithIds.put(R.id.tv_label_farmer_name, 21);
		sViewsWithIds.put(R.id.tv_farmer_name, 22);
		sViewsWithIds.put(R.id.tv_label_farmer_mobile, 23);
		sViewsWithIds.put(R.id.tv_farmer_mobile, 24);
		sViewsWithIds.put(R.id.tv_label_total_acre, 25);
		sViewsWithIds.put(R.id.tv_acre_app, 26);
		sViewsWithIds.put(R.id.tv_label_farmer_location, 27);
		sViewsWithIds.put(R.id.tv_farmer_location, 28);
		sViewsWithIds.put(R.id.rl_back_reply_container, 29);
		sViewsWithIds.put(R.id.ib_go_back, 30);
		sViewsWithIds.put(R.id.ib_replay, 31);
		sViewsWithIds.put(R.id.rl_previous_next_container, 32);
		sViewsWithIds.put(R.id.ib_go_back_from_summary_preview, 33);
		sViewsWithIds.put(R.id.iv_view_prev_spray, 34);
		sViewsWithIds.put(R.id.iv_view_next_spray, 35);
		sViewsWithIds.put(R.id.iv_play_spray_pattern, 36);
	}

	 /**
	  * Holds the root from slot 0. It is kept here because the superclass is not given slot 0.
	  */
	 @NonNull
	 private final ConstraintLayout constraintRoot;

	/**
	 * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
	 */
	private long dirtyFlags = -1L;

	public SprayPatternSummaryBinding( @Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root)
	 {
		// 37 is the root slot plus the 36 mapped ids. A new id added to the static block needs
		// this count raised.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings()
	 {
		synchronized(this) 
		{
			if(dirtyFlags != 0L)
				return true;
		}

		return false;
	}

	@Override
	public void invalidateAll()
	 {
		synchronized(this)
		 {
			// Any nonzero value marks work pending; requestRebind then schedules executeBindings.
			dirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		// Returns true for any id without storing the value, because the layout declares no
		// variables.
		return true;
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
	 {
		// Returns false because the local field count passed to the superclass is 0, so no field
		// is ever observed.
		return false;
	}

	@Override
	protected void executeBindings()
	 {
		synchronized(this)
		 {
			// Clearing the flags is the whole rebind, since no view here takes a bound value.
			dirtyFlags = 0L;
		}
	}

	private SprayPatternSummaryBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings)
	 {
		// Arguments follow the superclass's parameter order, not slot order. For example, slot 7
		// (cv_active_machine) comes first, and slots 35 and 34 are cast to Button in that order.
		super(bindingComponent, root, 0
					, (CardView) bindings[7]
					, (LinearLayout) bindings[1]
					, (LinearLayout) bindings[4]
					, (EditText) bindings[2]
					, (EditText) bindings[3]
					, (FrameLayout) bindings[17]
					, (ImageView) bindings[30]
					, (ImageView) bindings[33]
					, (ImageView) bindings[31]
					, (ImageView) bindings[36]
					, (Button) bindings[35]
					, (Button) bindings[34]
					, (LinearLayout) bindings[6]
					, (LinearLayout) bindings[8]
					, (LinearLayout) bindings[14]
					, (RelativeLayout) bindings[29]
					, (RelativeLayout) bindings[32]
					, (TextView) bindings[26]
					, (TextView) bindings[10]
					, (TextView) bindings[20]
					, (TextView) bindings[28]
					, (TextView) bindings[24]
					, (TextView) bindings[22]
					, (TextView) bindings[12]
					, (TextView) bindings[9]
					, (TextView) bindings[19]
					, (TextView) bindings[27]
					, (TextView) bindings[23]
					, (TextView) bindings[21]
					, (TextView) bindings[11]
					, (TextView) bindings[25]
					, (TextView) bindings[15]
					, (TextView) bindings[18]
					, (TextView) bindings[16]
					, (View) bindings[5]
					, (View) bindings[13]
					);
		// Casting slot 0 to ConstraintLayout requires the layout's root to be one.
		this.constraintRoot = (ConstraintLayout) bindings[0];
		this.constraintRoot.setTag(null);

		setRootTag(root);
		// Called last, so the first rebind is requested only after every field is assigned.
		invalidateAll();
	}
}
