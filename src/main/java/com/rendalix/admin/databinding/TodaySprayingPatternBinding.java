/*
 * Gives typed access to the card, the linear layout and the two spinners of the
 * fragment_today_spraying_pattern layout. Instances come from binding an inflated view or from
 * inflating that layout. Each factory resolves to ViewDataBinding.bind or inflateInternal with
 * that layout id. The overloads without a component use DataBindingUtil's default component.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class TodaySprayingPatternBinding extends ViewDataBinding
{
	 @NonNull
	public final CardView cvSpinner;

	 @NonNull
	public final LinearLayout llMachineSpinners;

	 @NonNull
	public final AppCompatSpinner spinnerActiveMachines;

	 @NonNull
	public final AppCompatSpinner spinnerMachineTypes;

	/**
	 * The four fields are final and assigned only here, so a subclass must pass every view in this
	 * order.
	 */
	protected TodaySprayingPatternBinding( Object _bindingComponent,  View _root, int _localFieldCount
		,  CardView cvSpinner
		,  LinearLayout llMachineSpinners
		,  AppCompatSpinner spinnerActiveMachines
		,  AppCompatSpinner spinnerMachineTypes
	)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.cvSpinner = cvSpinner;
		this.llMachineSpinners = llMachineSpinners;
		this.spinnerActiveMachines = spinnerActiveMachines;
		this.spinnerMachineTypes = spinnerMachineTypes;
	}

	public static TodaySprayingPatternBinding bind( @NonNull  View view)
	{
		// The default component is read on each call, so a default changed later affects later
		// binds.
		return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TodaySprayingPatternBinding bindWithComponent( @NonNull  View view,  @Nullable  Object component)
	{
		// The cast holds only if ViewDataBinding returns an instance of this type for
		// fragment_today_spraying_pattern.
		return (TodaySprayingPatternBinding)ViewDataBinding.bind(component, view, R.layout.fragment_today_spraying_pattern);
	}

	 @NonNull
	public static TodaySprayingPatternBinding inflate( @NonNull  LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	 @NonNull
	public static TodaySprayingPatternBinding inflate( @NonNull  LayoutInflater inflater,  @Nullable  ViewGroup root, boolean attachToRoot)
	{
		// With attachToRoot true, the inflated view is added to root. With false, root only
		// supplies layout parameters.
		return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	 @NonNull
	public static TodaySprayingPatternBinding inflateWithRootAndComponent( @NonNull  LayoutInflater inflater,  @Nullable  ViewGroup root, boolean attachToRoot,  @Nullable  Object component)
	{
		return (TodaySprayingPatternBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_spraying_pattern,
							root, attachToRoot, component);
	}

	@Deprecated
	 @NonNull
	public static TodaySprayingPatternBinding inflateWithComponent( @NonNull  LayoutInflater inflater,  @Nullable  Object component)
	{
		// The null parent and false return an unattached root view without parent layout
		// parameters.
		return (TodaySprayingPatternBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_spraying_pattern, null, false, component);
	}
}
