/*
 * Binds a farmer basic-info layout by finding its tagged views with mapBindings and passing them
 * to FarmerItemBasicInfoBinding. The tagged views are an image, name, mobile number, package and
 * acreage texts, a call icon, a link row and a progress bar. Construction ends in invalidateAll,
 * and the later requestRebind runs executeBindings. Because no variables or fields are bound,
 * executeBindings only resets dirtyFlags.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class FarmerBasicInfoBinding extends FarmerItemBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdsWithTags = new SparseIntArray();

    static {
        viewIdsWithTags.put(R.id.profile_image_view, 1);
        viewIdsWithTags.put(R.id.farmer_name, 2);
        viewIdsWithTags.put(R.id.farmer_mobile_no, 3);
        viewIdsWithTags.put(R.id.tv_farmer_package, 4);
        viewIdsWithTags.put(R.id.acres_value, 5);
        viewIdsWithTags.put(R.id.iv_call, 6);
        viewIdsWithTags.put(R.id.lnr_farmel_url, 7);
        viewIdsWithTags.put(R.id.tv_farmer_url, 8);
        viewIdsWithTags.put(R.id.pb_farmer_basic_info, 9);
    }

    // non-zero while bindings are pending
    private long dirtyFlags = -1L;

    public FarmerBasicInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsWithTags));
    }
    private FarmerBasicInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order; for example, the first
        // argument is slot 5 (acres_value) and the second is the root from slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clears the tag on the superclass field cvFarmerBasicInfo before setRootTag stores this
        // binding on the root view.
        cvFarmerBasicInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock invalidateAll() and executeBindings() write with, so a check from another thread sees
            // their latest value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, in line with executeBindings binding
        // nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
