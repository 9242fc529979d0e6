/*
 * A concrete binding for a handover layout with 25 slots, where slot 1 holds the binding of an
 * included toolbar layout. It has no variables of its own. Its one tracked field is that toolbar,
 * registered as local field 0, and a change reported there sets bit 1 of dirtyFlags.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to the
 * toolbar binding so the parent and child stay in step. mapBindings finds views by the ids in
 * sViewsWithIds, and the private constructor passes them in the superclass's parameter order.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public class MachineHandoverBinding extends MachineTakeoverAnalysisBinding
{
	/**
	 * The size 25 matches the slot count given to mapBindings. Slot 0, the root, declares one
	 * include named toolbar, placed in slot 1 and inflated from the toolbar layout.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
		// The ids map to slots 2 to 24. Each slot must be unique and below 25, or the casts in the
		// constructor would pick up the wrong view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvMachineHandoverTitle, 2);
		sViewsWithIds.put(R.id.tvMachineHandoverImages, 3);
		sViewsWithIds.put(R.id.recyclerViewMachineHandoverImages, 4);
		sViewsWithIds.put(R.id.tvMachineHandoverChecklist, 5);
		sViewsWithIds.put(R.id.recyclerViewMachineHandoverInspectionCheckList, 6);
		sViewsWithIds.put(R.id.tvMachineTakeover, 7);
		sViewsWithIds.put(R.id.tvMachineTransportChecklist, 8);
		sViewsWithIds.put(R.id.tv_message, 9);
		sViewsWithIds.put(R.id.switch_checkpoint_working, 10);
		sViewsWithIds.put(R.id.switch_checkpoint_not_working, 11);
		sViewsWithIds.put(R.id.recyclerViewMachineTakeoverInspectionCheckList, 12);
		sViewsWithIds.put(R.id.tvUploadMedia, 13);
		sViewsWithIds.put(R.id.cvUploadImage, 14);
		sViewsWithIds.put(R.id.cl_image_upload, 15);
		sViewsWithIds.put(R.id.tvUploadImage, 16);
		sViewsWithIds.put(R.id.ivMachineTakeoverCamera, 17);
		sViewsWithIds.put(R.id.tvLabelRecipientSignature, 18);
		sViewsWithIds.put(R.id.cv_signature, 19);
		sViewsWithIds.put(R.id.tvRecipientSignature, 20);
		sViewsWithIds.put(R.id.ivRecipientSignature, 21);
		sViewsWithIds.put(R.id.tvLabelComments, 22);
		sViewsWithIds.put(R.id.cvComment, 23);
		sViewsWithIds.put(R.id.etComment, 24);
		}

	 /**
	  * Holds the layout root from slot 0. It is kept here because the superclass's first
	  * ConstraintLayout argument is slot 15, not the root.
	  */
	 @NonNull
	 private final ConstraintLayout constraintRoot;

	/**
	 * Starts with every bit set, so the binding is pending until the first executeBindings.
	 */
	private long dirtyFlags = -1L;

	public MachineHandoverBinding( @Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root)
	 {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}

	/**
	 * Only fieldId 0 sets bit 1 and returns true. Any other id returns false, so no rebind is
	 * scheduled for it.
	 */
	private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId)
	 {
		if (fieldId == 0)
		 {
			synchronized(this)
			 {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
	 {
		super.setLifecycleOwner(lifecycleOwner);
		// Hands the same owner to the included toolbar binding, which otherwise would not receive
		// one.
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean hasPendingBindings()
	 {
		synchronized(this) 
		{
			if(dirtyFlags != 0L)
				return true;
		}
		// Pending work in the nested toolbar counts here too, even when this binding's own flags
		// are zero.
		if (toolbar.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll()
	 {
		synchronized(this)
		 {
			// Any nonzero value makes hasPendingBindings true; 2L differs from the bit 1 that
			// onChangeToolbar sets.
			dirtyFlags = 2L;
		}

		// The toolbar is invalidated before requestRebind, so the rebind that follows also
		// refreshes it.
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
	 {
		// Local field 0 is the toolbar, the single field reserved by the count of 1 passed to the
		// superclass.
		switch (localFieldId) {
			case 0 :
				return onChangeToolbar((ToolbarBinding) variable, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings()
	 {
		synchronized(this)
		 {
			dirtyFlags = 0L;
		}
		// Runs the toolbar's pending bindings after the flags are cleared, because this binding
		// binds nothing else.
		ViewDataBinding.executeBindingsOn(toolbar);
	}

	private MachineHandoverBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings)
	 {
		// The local field count of 1 covers the toolbar. The arguments follow the superclass's
		// parameter order, not slot order: for example slot 15 comes first and slot 13 comes last.
		super(bindingComponent, root, 1
					, (ConstraintLayout) bindings[15]
					, (CardView) bindings[23]
					, (CardView) bindings[19]
					, (CardView) bindings[14]
					, (EditText) bindings[24]
					, (ImageView) bindings[17]
					, (ImageView) bindings[21]
					, (RecyclerView) bindings[4]
					, (RecyclerView) bindings[6]
					, (RecyclerView) bindings[12]
					, (AppCompatCheckBox) bindings[11]
					, (AppCompatCheckBox) bindings[10]
					, (ToolbarBinding) bindings[1]
					, (AppCompatTextView) bindings[22]
					, (AppCompatTextView) bindings[18]
					, (AppCompatTextView) bindings[5]
					, (AppCompatTextView) bindings[3]
					, (AppCompatTextView) bindings[2]
					, (AppCompatTextView) bindings[7]
					, (AppCompatTextView) bindings[8]
					, (LinearLayout) bindings[9]
					, (TextView) bindings[20]
					, (TextView) bindings[16]
					, (AppCompatTextView) bindings[13]
					);
		this.constraintRoot = (ConstraintLayout) bindings[0];
		this.constraintRoot.setTag(null);

		// Registers the toolbar as a child binding, so its rebinds are driven through this one.
		setContainedBinding(toolbar);

		setRootTag(root);
		// Called last, after all fields and tags are set, so the first requested rebind sees a
		// fully built binding.
		invalidateAll();
	}
}
