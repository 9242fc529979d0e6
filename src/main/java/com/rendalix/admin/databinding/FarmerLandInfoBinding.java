/*
 * Gives typed access to two linear layouts, a progress bar and a RecyclerView of the
 * farmer_item_land_info layout. It creates instances by binding an inflated view or by inflating
 * that layout. Each factory resolves to ViewDataBinding.bind or inflateInternal with that layout
 * id. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class FarmerLandInfoBinding extends ViewDataBinding
{
	 @NonNull
	public final LinearLayout cvFarmerLandInfo;

	 @NonNull
	public final LinearLayout lnrLandDetails;

	 @NonNull
	public final ProgressBar pbFarmerLandInfo;

	 @NonNull
	public final RecyclerView rvLand;

	/**
	 * The fields are final and set only here, so a subclass must supply all four views in this
	 * order.
	 */
	protected FarmerLandInfoBinding( Object _bindingComponent,  View _root, int _localFieldCount
		,  LinearLayout cvFarmerLandInfo
		,  LinearLayout lnrLandDetails
		,  ProgressBar pbFarmerLandInfo
		,  RecyclerView rvLand
	)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.cvFarmerLandInfo = cvFarmerLandInfo;
		this.lnrLandDetails = lnrLandDetails;
		this.pbFarmerLandInfo = pbFarmerLandInfo;
		this.rvLand = rvLand;
	}

	public static FarmerLandInfoBinding bind( @NonNull  View view)
	{
		// The default component is looked up on each call, not cached.
		return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FarmerLandInfoBinding bindWithComponent( @NonNull  View view,  @Nullable  Object component)
	{
		// The cast holds only when the binding that ViewDataBinding produces for
		// farmer_item_land_info is an instance of this type.
		return (FarmerLandInfoBinding)ViewDataBinding.bind(component, view, R.layout.farmer_item_land_info);
	}

	 @NonNull
	public static FarmerLandInfoBinding inflate( @NonNull  LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	 @NonNull
	public static FarmerLandInfoBinding inflate( @NonNull  LayoutInflater inflater,  @Nullable  ViewGroup root, boolean attachToRoot)
	{
		// When attachToRoot is true, the inflated view is added to root. When false, root only
		// supplies layout parameters.
		return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	 @NonNull
	public static FarmerLandInfoBinding inflateWithRootAndComponent( @NonNull  LayoutInflater inflater,  @Nullable  ViewGroup root, boolean attachToRoot,  @Nullable  Object component)
	{
		return (FarmerLandInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.farmer_item_land_info,
							root, attachToRoot, component);
	}

	@Deprecated
	 @NonNull
	public static FarmerLandInfoBinding inflateWithComponent( @NonNull  LayoutInflater inflater,  @Nullable  Object component)
	{
		// The null parent and false leave the returned root view unattached and without parent
		// layout parameters.
		return (FarmerLandInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.farmer_item_land_info, null, false, component);
	}
}
