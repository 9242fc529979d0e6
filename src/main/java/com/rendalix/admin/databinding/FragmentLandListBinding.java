/*
 * Gives typed access to the land-list fragment's views: a RecyclerView for the rows and a nested
 * binding of an included empty-state layout. Callers inflate a new tree from
 * R.layout.fragment_land_list or bind an existing root, and each overload ends in ViewDataBinding,
 * which returns a concrete subclass whose constructor fills both fields.
 * FragmentLandListBindingImpl in this package is such a subclass and passes its views up through
 * the protected constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class FragmentLandListBinding extends ViewDataBinding {

    /**
     * Binding of the included layout rather than a View, so its views are reached through this
     * object's fields.
     */
    @androidx.annotation.NonNull
    public final DashboardItemEmptyBinding itemEmptyView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLand;

    /**
     * Subclasses pass the views located in the tree; localFieldCount is the number of observed
     * fields, which for the included binding below is one.
     */
    protected FragmentLandListBinding(Object bindingComponent, View root, int localFieldCount
        , DashboardItemEmptyBinding itemEmptyView, androidx.recyclerview.widget.RecyclerView rvLand) {
        super(bindingComponent, root, localFieldCount);
        this.itemEmptyView = itemEmptyView;
        this.rvLand = rvLand;
    }

    /**
     * Overloads without a component argument forward DataBindingUtil.getDefaultComponent(); with
     * attachToRoot false the parent only provides layout parameters.
     */
    @androidx.annotation.NonNull
    public static FragmentLandListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * No parent and no attaching, so the caller must add the returned root to a hierarchy itself.
     */
    @androidx.annotation.NonNull
    public static FragmentLandListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentLandListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentLandListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_land_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentLandListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentLandListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_land_list, null, false, bindingComponent);
    }

    /**
     * The view must be the root of fragment_land_list for this lookup to yield this binding type.
     */
    public static FragmentLandListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLandListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentLandListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_land_list);
    }

}
