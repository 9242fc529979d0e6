/*
 * Concrete binding for a land-list card that locates its eleven named views once and keeps a dirty
 * mask, but binds no values and observes no fields. The constructor maps the tree into twelve
 * slots, reorders them into the parent's argument order and calls invalidateAll, which sets a bit
 * and schedules the first rebind. executeBindings only clears that bit.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ItemLandListBindingImpl extends ItemLandListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root CardView, 1 to 10 alternate row and text view for name, acre,
        // type, soil and crop, and 11 is the navigate image, for 12 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tr_name, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tr_acre, 3);
        sViewsWithIds.put(R.id.tv_acre, 4);
        sViewsWithIds.put(R.id.tr_type, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tr_soil, 7);
        sViewsWithIds.put(R.id.tv_soil, 8);
        sViewsWithIds.put(R.id.tr_crop, 9);
        sViewsWithIds.put(R.id.tv_crop, 10);
        sViewsWithIds.put(R.id.iv_navigate, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final CardView mboundView0;
    // all bits set: everything counts as dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    public ItemLandListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 12 here must match the highest slot number in sViewsWithIds plus one, or slot 11
        // would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's declared order, not slot order: trAcre is the second
        // argument but takes slot 3, and tvName is the ninth argument but takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[1]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the mask becomes 0x1 and hasPendingBindings reports true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces the initial -1, leaving the single bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so no id is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Setters
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value, stores nothing and always returns true.
        boolean variableSet = true;
            return variableSet;
    }
}
