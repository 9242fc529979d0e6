/*
 * Binds a card of table rows, each paired with a count text, by finding tagged views through
 * mapBindings, passing them to the DashboardEmployeeBinding constructor and tracking whether a
 * rebind is pending. The public constructor builds the slot array. The private one casts each
 * slot, clears the root's tag, records this binding on the root and finally marks everything
 * dirty. No variables or observed fields exist, so a rebind cycle is only requestRebind followed
 * by executeBindings resetting dirtyFlags.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class EmployeeSummaryBinding extends DashboardEmployeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdsWithTags = new SparseIntArray();

    static {
        viewIdsWithTags.put(R.id.cv_employee, 1);
        viewIdsWithTags.put(R.id.tr_sbu, 2);
        viewIdsWithTags.put(R.id.tv_sbu_count, 3);
        viewIdsWithTags.put(R.id.tr_zm_sales, 4);
        viewIdsWithTags.put(R.id.tv_zm_sales_count, 5);
        viewIdsWithTags.put(R.id.tr_zm_marketing, 6);
        viewIdsWithTags.put(R.id.tv_zm_marketing_count, 7);
        viewIdsWithTags.put(R.id.tr_zm_service, 8);
        viewIdsWithTags.put(R.id.tv_zm_service_count, 9);
        viewIdsWithTags.put(R.id.tr_bdo, 10);
        viewIdsWithTags.put(R.id.tv_bdo_count, 11);
        viewIdsWithTags.put(R.id.tr_territory_manager, 12);
        viewIdsWithTags.put(R.id.tv_territory_manager_count, 13);
        viewIdsWithTags.put(R.id.tr_cluster_manager, 14);
        viewIdsWithTags.put(R.id.tv_cluster_manager_count, 15);
        viewIdsWithTags.put(R.id.tr_fo, 16);
        viewIdsWithTags.put(R.id.tv_fo_count, 17);
        viewIdsWithTags.put(R.id.tr_operator, 18);
        viewIdsWithTags.put(R.id.tv_operator_count, 19);
    }

    // non-zero while bindings are pending
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public EmployeeSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one more than the highest slot, 19, so every entry put above fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdsWithTags));
    }
    private EmployeeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the second is slot 10
        // (tr_bdo) and the sixth is slot 2 (tr_sbu). A localFieldCount of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TableRow) bindings[10]
            , (TableRow) bindings[14]
            , (TableRow) bindings[16]
            , (TableRow) bindings[18]
            , (TableRow) bindings[2]
            , (TableRow) bindings[12]
            , (TableRow) bindings[6]
            , (TableRow) bindings[4]
            , (TableRow) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag below stores this binding on the root
        // view.
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces the initial -1 with the single pending bit 0x1.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a rebind only resets the flag, after which
            // hasPendingBindings reports false.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is scheduled, so a hasPendingBindings call in between
        // returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll() and executeBindings() write with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, yet nothing is stored or bound.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
