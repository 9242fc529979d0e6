/*
 * A concrete binding for a layout with a RelativeLayout root and one text view. It declares no
 * variables, so running its bindings only clears a dirty flag. mapBindings fills two slots: slot 0
 * is the root and slot 1 is text_empty_hints, as mapped in the static block. The private
 * constructor hands both to DashboardEmptyItemBinding.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class EmptyHintsBinding extends DashboardEmptyItemBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.text_empty_hints, 1);
		}

	/**
	 * Starts with every bit set, so a new binding reports pending work until its first
	 * executeBindings clears the flags.
	 */
	private long dirtyFlags = -1L;

	public EmptyHintsBinding( @Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root)
	 {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
		// Returns true for any id and stores nothing, so a caller never sees a variable rejected.
		return true;
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
	 {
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

	private EmptyHintsBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings)
	 {
		super(bindingComponent, root, 0
					, (RelativeLayout) bindings[0]
					, (TextView) bindings[1]
					);
		// Clears emptyCard's tag before setRootTag stores this binding on the root view.
		this.emptyCard.setTag(null);

		setRootTag(root);
		invalidateAll();
	}
}
