/*
 * A concrete binding for a comment item layout with six slots: the CardView root in slot 0 and
 * five views found by the ids in the static block. It declares no variables and observes no
 * fields. executeBindings therefore only clears dirtyFlags, and hasPendingBindings only tests it.
 * The private constructor passes the slots to PostCommentItemBinding in that class's parameter
 * order.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ProductCommentItemBinding extends PostCommentItemBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.relativeLayout, 1);
		sViewsWithIds.put(R.id.iv_product, 2);
		sViewsWithIds.put(R.id.tv_name, 3);
		sViewsWithIds.put(R.id.tv_date, 4);
		sViewsWithIds.put(R.id.tv_comment, 5);
		}

	/**
	 * Starts with every bit set, so a new binding is pending until its first executeBindings.
	 */
	private long dirtyFlags = -1L;

	public ProductCommentItemBinding( @Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root)
	 {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
			dirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		// Returns true for any id without storing the value, so no variable is ever reported as
		// unknown.
		return true;
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
	 {
		// Returns false because no observable fields are registered; the local field count passed
		// to the superclass is 0.
		return false;
	}

	@Override
	protected void executeBindings()
	 {
		synchronized(this)
		 {
			dirtyFlags = 0L;
		}
	}

	private ProductCommentItemBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings)
	 {
		// Slot order is not argument order. For example, slot 2 (iv_product) comes second and slot
		// 1 (relativeLayout) third.
		super(bindingComponent, root, 0
					, (CardView) bindings[0]
					, (ImageView) bindings[2]
					, (ConstraintLayout) bindings[1]
					, (AppCompatTextView) bindings[5]
					, (TextView) bindings[4]
					, (AppCompatTextView) bindings[3]
					);
		// Clears productCard's tag before setRootTag stores this binding on the root view.
		this.productCard.setTag(null);

		setRootTag(root);
		// Marks the binding dirty and requests the first rebind after all views are assigned.
		invalidateAll();
	}
}
