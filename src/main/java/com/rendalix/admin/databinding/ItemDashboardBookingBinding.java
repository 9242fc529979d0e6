/*
 * Gives typed access to a dashboard booking item's views: a CardView and a RecyclerView for the
 * booking summary. Callers inflate a new tree from R.layout.item_dashboard_booking or wrap an
 * existing root with bind, and each overload ends in ViewDataBinding, which locates the views and
 * returns a concrete subclass whose constructor fills the two final fields. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemDashboardBookingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvBooking;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBookingSummary;

    /**
     * Subclasses pass the two views found in the tree; localFieldCount is the number of observed
     * fields, which ItemDashboardBookingBindingImpl sets to 0.
     */
    protected ItemDashboardBookingBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cvBooking, androidx.recyclerview.widget.RecyclerView rvBookingSummary) {
        super(bindingComponent, root, localFieldCount);
        this.cvBooking = cvBooking;
        this.rvBookingSummary = rvBookingSummary;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters; with true the root is
     * added to it at once.
     */
    @androidx.annotation.NonNull
    public static ItemDashboardBookingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * No parent, so the caller must place the returned root in a hierarchy.
     */
    @androidx.annotation.NonNull
    public static ItemDashboardBookingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Caller-chosen component; the cast relies on item_dashboard_booking mapping to this binding
     * type.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemDashboardBookingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemDashboardBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_booking, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemDashboardBookingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemDashboardBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_booking, null, false, bindingComponent);
    }

    /**
     * The view must be the root of item_dashboard_booking for the lookup to return this type.
     */
    public static ItemDashboardBookingBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDashboardBookingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemDashboardBookingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_dashboard_booking);
    }

}
