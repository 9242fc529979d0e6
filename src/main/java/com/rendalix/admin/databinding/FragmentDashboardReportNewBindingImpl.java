/*
 * Binds the dashboard report screen: a root FrameLayout holding a RelativeLayout with one included
 * date-switch layout, a LinearLayout holding nine included summary layouts, and a scroll view, a
 * floating button and two text views referenced directly. The public constructor has mapBindings
 * build a 17-slot array from the static includes and id tables. The private constructor then casts
 * each slot into the superclass fields and registers the ten included bindings as children. The
 * only state is the dirtyFlags bitmask: invalidateAll and the onChange handlers set bits,
 * hasPendingBindings reads them along with every child's state, and executeBindings clears them
 * and runs each child's bindings at once.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class FragmentDashboardReportNewBindingImpl extends FragmentDashboardReportNewBinding {

    /**
     * Says which layouts are included where and which array slot receives each one's binding; it
     * is built once in the static block and passed to mapBindings for every instance.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to array slots for views found by id alone, so mapBindings can place them
     * without a binding tag.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit i (0 to 9) marks the included binding with local field id i as changed. It starts at -1,
     * with all bits set, until the constructor's invalidateAll replaces it, and every read and
     * write happens under the instance lock.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final RelativeLayout relativeLayout;

    static {
        // 17 is the slot count and must stay above the highest index used anywhere in this class,
        // which is 16 for the floating action button.
        includes = new ViewDataBinding.IncludedLayouts(17);
        // The layout included inside the view in slot 1, the RelativeLayout; its binding lands in
        // slot 3.
        includes.setIncludes(1, new String[]{"item_dashboard_date_switch"}, new int[]{3}, new int[]{R.layout.item_dashboard_date_switch});
        // The nine layouts included inside slot 2, the LinearLayout, go to slots 4 to 12 in the
        // same order as the names. For example, item_dashboard_expense is sixth, so it fills slot
        // 9, which the constructor casts to DashboardExpenseItemBinding.
        includes.setIncludes(2, new String[]{"item_dashboard_spraying", "item_dashboard_spraying_manual", "item_dashboard_machine", "item_dashboard_employee", "item_dashboard_booking", "item_dashboard_expense", "item_dashboard_cash_submission", "item_dashboard_revenue", "item_dashboard_bank_deposit"},new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.item_dashboard_spraying, R.layout.item_dashboard_spraying_manual, R.layout.item_dashboard_machine, R.layout.item_dashboard_employee, R.layout.item_dashboard_booking, R.layout.item_dashboard_expense, R.layout.item_dashboard_cash_submission, R.layout.item_dashboard_revenue, R.layout.item_dashboard_bank_deposit});
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 16 follow the include slots; if one changes here, the matching bindings[...]
        // cast in the private constructor must move with it.
        viewsWithIds.put(R.id.bdo_nested_scroll_view, 13);
        viewsWithIds.put(R.id.tv_current_cycle, 14);
        viewsWithIds.put(R.id.tv_empty, 15);
        viewsWithIds.put(R.id.fab_booking, 16);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change flagged while they execute sets a fresh
            // bit and is not lost.
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now instead of waiting for its own
        // scheduled pass, which keeps the included layouts in step with this one.
        ViewDataBinding.executeBindingsOn(itemDashboardDateSwitch);
        ViewDataBinding.executeBindingsOn(itemDashboardSpraying);
        ViewDataBinding.executeBindingsOn(itemDashboardSprayingManual);
        ViewDataBinding.executeBindingsOn(itemDashboardMachine);
        ViewDataBinding.executeBindingsOn(itemDashboardEmployee);
        ViewDataBinding.executeBindingsOn(itemDashboardBooking);
        ViewDataBinding.executeBindingsOn(itemDashboardExpense);
        ViewDataBinding.executeBindingsOn(itemDashboardCashSubmission);
        ViewDataBinding.executeBindingsOn(itemDashboardRevenue);
        ViewDataBinding.executeBindingsOn(itemDashboardBankDeposit);
    }

    public FragmentDashboardReportNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view tree once and fills the array with the views found by
        // tag or by the ids above, plus new bindings for the included layouts, then hands it to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private FragmentDashboardReportNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, one per included binding, matching the ids
        // 0 to 9 handled in onFieldChange.
        super(bindingComponent, root, 10
                , (NestedScrollView) bindings[13]
                , (ExtendedFloatingActionButton) bindings[16]
                , (com.rendalix.admin.databinding.ItemDashboardBankDepositBinding) bindings[12]
                , (com.rendalix.admin.databinding.ItemDashboardBookingBinding) bindings[8]
                , (com.rendalix.admin.databinding.DashboardCashSubmissionBinding) bindings[10]
                , (com.rendalix.admin.databinding.ItemDashboardDateSwitchBinding) bindings[3]
                , (com.rendalix.admin.databinding.DashboardEmployeeBinding) bindings[7]
                , (com.rendalix.admin.databinding.DashboardExpenseItemBinding) bindings[9]
                , (com.rendalix.admin.databinding.ItemDashboardMachineBinding) bindings[6]
                , (com.rendalix.admin.databinding.ItemDashboardRevenueBinding) bindings[11]
                , (com.rendalix.admin.databinding.ItemDashboardSprayingBinding) bindings[4]
                , (com.rendalix.admin.databinding.DashboardSprayingManualBinding) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                );
        // Registering each include as a contained binding routes its rebind requests through this
        // binding instead of scheduling them on their own.
        setContainedBinding(itemDashboardBankDeposit);
        setContainedBinding(itemDashboardBooking);
        setContainedBinding(itemDashboardCashSubmission);
        setContainedBinding(itemDashboardDateSwitch);
        setContainedBinding(itemDashboardEmployee);
        setContainedBinding(itemDashboardExpense);
        setContainedBinding(itemDashboardMachine);
        setContainedBinding(itemDashboardRevenue);
        setContainedBinding(itemDashboardSpraying);
        setContainedBinding(itemDashboardSprayingManual);
        // Clears the tags that mapBindings used to locate these views, so the tag slot is free for
        // other use.
        linDashboard.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        // Stores this binding as the root's tag so a later bind or getBinding call on the same
        // view returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding; otherwise LiveData expressions in an
        // included layout would not be tracked with a lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemDashboardDateSwitch.setLifecycleOwner(lifecycleOwner);
        itemDashboardSpraying.setLifecycleOwner(lifecycleOwner);
        itemDashboardSprayingManual.setLifecycleOwner(lifecycleOwner);
        itemDashboardMachine.setLifecycleOwner(lifecycleOwner);
        itemDashboardEmployee.setLifecycleOwner(lifecycleOwner);
        itemDashboardBooking.setLifecycleOwner(lifecycleOwner);
        itemDashboardExpense.setLifecycleOwner(lifecycleOwner);
        itemDashboardCashSubmission.setLifecycleOwner(lifecycleOwner);
        itemDashboardRevenue.setLifecycleOwner(lifecycleOwner);
        itemDashboardBankDeposit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock, then each child is asked in turn, and the first
        // pending one answers true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemDashboardDateSwitch.hasPendingBindings()) {
            return true;
        }
        if (itemDashboardSpraying.hasPendingBindings()) {
            return true;
        }
        if (itemDashboardSprayingManual.hasPendingBindings()) {
            return true;
        }
        if (itemDashboardMachine.hasPendingBindings()) {
            return true;
        }
        if (itemDashboardEmployee.hasPendingBindings()) {
            return true;
        }
        if (itemDashboardBooking.hasPendingBindings()) {
            return true;
        }
        if (itemDashboardExpense.hasPendingBindings()) {
            return true;
        }
        if (itemDashboardCashSubmission.hasPendingBindings()) {
            return true;
        }
        if (itemDashboardRevenue.hasPendingBindings()) {
            return true;
        }
        if (itemDashboardBankDeposit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit above the ten included-binding flags
            dirtyFlags = 0x400L;
        }
        // Each child is invalidated too, so a full refresh of this screen also refreshes every
        // included layout before requestRebind schedules the pass.
        itemDashboardDateSwitch.invalidateAll();
        itemDashboardSpraying.invalidateAll();
        itemDashboardSprayingManual.invalidateAll();
        itemDashboardMachine.invalidateAll();
        itemDashboardEmployee.invalidateAll();
        itemDashboardBooking.invalidateAll();
        itemDashboardExpense.invalidateAll();
        itemDashboardCashSubmission.invalidateAll();
        itemDashboardRevenue.invalidateAll();
        itemDashboardBankDeposit.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding, and the handler's bit is 1 shifted left by that
        // id. For example, id 4 goes to onChangeRevenue, which sets 0x10. An id outside 0 to 9
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeMachine((com.rendalix.admin.databinding.ItemDashboardMachineBinding) object, fieldId);
            case 1:
                return onChangeEmployee((com.rendalix.admin.databinding.DashboardEmployeeBinding) object, fieldId);
            case 2:
                return onChangeExpense((com.rendalix.admin.databinding.DashboardExpenseItemBinding) object, fieldId);
            case 3:
                return onChangeBooking((com.rendalix.admin.databinding.ItemDashboardBookingBinding) object, fieldId);
            case 4:
                return onChangeRevenue((com.rendalix.admin.databinding.ItemDashboardRevenueBinding) object, fieldId);
            case 5:
                return onChangeSpraying((com.rendalix.admin.databinding.ItemDashboardSprayingBinding) object, fieldId);
            case 6:
                return onChangeBankDeposit((com.rendalix.admin.databinding.ItemDashboardBankDepositBinding) object, fieldId);
            case 7:
                return onChangeDateSwitch((com.rendalix.admin.databinding.ItemDashboardDateSwitchBinding) object, fieldId);
            case 8:
                return onChangeSprayingManual((com.rendalix.admin.databinding.DashboardSprayingManualBinding) object, fieldId);
            case 9:
                return onChangeCashSubmission((com.rendalix.admin.databinding.DashboardCashSubmissionBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1 and returns true so a rebind is
     * requested, and any other field id is ignored. The other nine onChange handlers follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeMachine(com.rendalix.admin.databinding.ItemDashboardMachineBinding Machine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmployee(com.rendalix.admin.databinding.DashboardEmployeeBinding Employee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpense(com.rendalix.admin.databinding.DashboardExpenseItemBinding Expense, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooking(com.rendalix.admin.databinding.ItemDashboardBookingBinding Booking, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRevenue(com.rendalix.admin.databinding.ItemDashboardRevenueBinding Revenue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpraying(com.rendalix.admin.databinding.ItemDashboardSprayingBinding Spraying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBankDeposit(com.rendalix.admin.databinding.ItemDashboardBankDepositBinding BankDeposit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateSwitch(com.rendalix.admin.databinding.ItemDashboardDateSwitchBinding DateSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSprayingManual(com.rendalix.admin.databinding.DashboardSprayingManualBinding SprayingManual, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCashSubmission(com.rendalix.admin.databinding.DashboardCashSubmissionBinding CashSubmission, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
