/*
 * Gives typed access to the views of the farmer-detail screen, so callers use final fields instead
 * of looking views up by id. The inflate methods build a new view tree from
 * R.layout.activity_view_farmer, and bind wraps a tree that already exists. Every overload ends in
 * ViewDataBinding, which locates the views and returns a concrete subclass whose constructor fills
 * the fields. Three of the fields are nested bindings of included layouts rather than views, so
 * their views are reached one level down, for example through itemFarmerBasicInfo's own fields.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityViewFarmerBinding extends ViewDataBinding {

    /**
     * Nested binding of an included layout, not a View; its own views hang off this object, and
     * the same holds for itemFarmerBasicInfo and toolbar below.
     */
    @androidx.annotation.NonNull
    public final DashboardItemEmptyBinding itemEmptyView;
    @androidx.annotation.NonNull
    public final FarmerItemBasicInfoBinding itemFarmerBasicInfo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linHeader;
    @androidx.annotation.NonNull
    public final TabLayout tabs;
    @androidx.annotation.NonNull
    public final ToolbarBinding toolbar;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Only subclasses call this, handing in views already found in the inflated tree;
     * localFieldCount tells the base class how many observed fields, such as nested bindings, it
     * must track by id.
     */
    protected ActivityViewFarmerBinding(Object bindingComponent, View root, int localFieldCount
        , DashboardItemEmptyBinding itemEmptyView, FarmerItemBasicInfoBinding itemFarmerBasicInfo, android.widget.LinearLayout linHeader, TabLayout tabs
        , ToolbarBinding toolbar, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.itemEmptyView = itemEmptyView;
        this.itemFarmerBasicInfo = itemFarmerBasicInfo;
        this.linHeader = linHeader;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Forwards DataBindingUtil.getDefaultComponent(), so callers that never set a component still
     * get a working binding; with attachToRoot false the parent only supplies layout parameters
     * and the caller adds the root view itself.
     */
    @androidx.annotation.NonNull
    public static ActivityViewFarmerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with no parent and without attaching, so the returned root has no parent layout
     * parameters until the caller places it in a hierarchy.
     */
    @androidx.annotation.NonNull
    public static ActivityViewFarmerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass a specific binding component; the cast relies on
     * R.layout.activity_view_farmer mapping to this binding type.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityViewFarmerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityViewFarmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_farmer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityViewFarmerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityViewFarmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_farmer, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view instead of inflating a new one; the view has to be the root of
     * activity_view_farmer for the lookup to produce this type.
     */
    public static ActivityViewFarmerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same lookup as above but with a caller-chosen component, which may be null.
     */
    @Deprecated
    public static ActivityViewFarmerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityViewFarmerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_view_farmer);
    }

}
