/*
 * Gives typed access to the card, two table rows and two text views of the item_dashboard_expense
 * layout. Instances are made either by binding a view that is already inflated or by inflating the
 * layout. Each static factory ends in ViewDataBinding.bind or inflateInternal with that layout id.
 * The overloads that take no component pass DataBindingUtil's default component instead.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class DashboardExpenseItemBinding extends ViewDataBinding
{
	 @NonNull
	public final CardView cvExpense;

	 @NonNull
	public final TableRow trApproved;

	 @NonNull
	public final TableRow trPending;

	 @NonNull
	public final TextView tvExpenseApproved;

	 @NonNull
	public final TextView tvExpensePending;

	/**
	 * Subclasses must pass the views in this parameter order, because the final fields are
	 * assigned only here and a swapped argument would leave a field pointing at the wrong view.
	 */
	protected DashboardExpenseItemBinding( Object _bindingComponent,  View _root, int _localFieldCount
		,  CardView cvExpense
		,  TableRow trApproved
		,  TableRow trPending
		,  TextView tvExpenseApproved
		,  TextView tvExpensePending
	)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.cvExpense = cvExpense;
		this.trApproved = trApproved;
		this.trPending = trPending;
		this.tvExpenseApproved = tvExpenseApproved;
		this.tvExpensePending = tvExpensePending;
	}

	public static DashboardExpenseItemBinding bind( @NonNull  View view)
	{
		// The default component is read on each call, so a default set later through
		// DataBindingUtil applies to later binds.
		return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DashboardExpenseItemBinding bindWithComponent( @NonNull  View view,  @Nullable  Object component)
	{
		// The cast succeeds only if the binding that ViewDataBinding creates for this layout id is
		// an instance of this type.
		return (DashboardExpenseItemBinding)ViewDataBinding.bind(component, view, R.layout.item_dashboard_expense);
	}

	 @NonNull
	public static DashboardExpenseItemBinding inflate( @NonNull  LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	 @NonNull
	public static DashboardExpenseItemBinding inflate( @NonNull  LayoutInflater inflater,  @Nullable  ViewGroup root, boolean attachToRoot)
	{
		// With attachToRoot false, root only supplies layout parameters. With true, the inflated
		// view is also added to root.
		return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	 @NonNull
	public static DashboardExpenseItemBinding inflateWithRootAndComponent( @NonNull  LayoutInflater inflater,  @Nullable  ViewGroup root, boolean attachToRoot,  @Nullable  Object component)
	{
		return (DashboardExpenseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_expense,
							root, attachToRoot, component);
	}

	@Deprecated
	 @NonNull
	public static DashboardExpenseItemBinding inflateWithComponent( @NonNull  LayoutInflater inflater,  @Nullable  Object component)
	{
		// Passes a null parent and false, so the returned root view has no parent and no parent
		// layout parameters.
		return (DashboardExpenseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_expense, null, false, component);
	}
}
