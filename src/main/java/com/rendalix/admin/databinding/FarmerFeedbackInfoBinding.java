/*
 * Declares the view fields for the farmer feedback-info layout and the static entry points that
 * create or find a binding for R.layout.farmer_item_feedback_info. Each non-deprecated inflate
 * overload forwards to one of the two deprecated ones, which call ViewDataBinding.inflateInternal
 * and cast the result. bind(View) likewise forwards to the deprecated bind with the default
 * component. Subclasses supply the four views through the protected constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class FarmerFeedbackInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cvFarmerFeedbackInfo;

    @NonNull
    public final LinearLayout lnrLandDetails;

    @NonNull
    public final ProgressBar pbFarmerFeedbackInfo;

    @NonNull
    public final RecyclerView rvFeedback;

    /**
     * ViewDataBinding sizes its table of observed fields from localFieldCount; the four views are
     * stored as given, with no null check.
     */
    protected FarmerFeedbackInfoBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout cvFarmerFeedbackInfo
        , LinearLayout lnrLandDetails
        , ProgressBar pbFarmerFeedbackInfo
        , RecyclerView rvFeedback
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cvFarmerFeedbackInfo = cvFarmerFeedbackInfo;
        this.lnrLandDetails = lnrLandDetails;
        this.pbFarmerFeedbackInfo = pbFarmerFeedbackInfo;
        this.rvFeedback = rvFeedback;
    }

    @NonNull
    public static FarmerFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated
        // ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FarmerFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FarmerFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FarmerFeedbackInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.farmer_item_feedback_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FarmerFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library creates a FarmerFeedbackInfoBinding for this layout id; any
        // other type would throw ClassCastException here.
        return (FarmerFeedbackInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.farmer_item_feedback_info, root, attachToRoot, component);
    }

    /**
     * Looks up or creates the binding for a view already inflated from farmer_item_feedback_info,
     * using the default component.
     */
    public static FarmerFeedbackInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FarmerFeedbackInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FarmerFeedbackInfoBinding) ViewDataBinding.bind(component, view, R.layout.farmer_item_feedback_info);
    }
}
