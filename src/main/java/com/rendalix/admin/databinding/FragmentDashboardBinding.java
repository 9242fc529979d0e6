/*
 * Binds the dashboard screen layout, where slot 0 is a FrameLayout root. A RelativeLayout at slot
 * 1 includes a date switch and an empty-state view, and a LinearLayout at slot 2 includes nine
 * dashboard item layouts; a scroll view, a text view and an extended floating action button are
 * found by id. The constructor maps all seventeen slots once and hands them to the superclass. The
 * binding has no variables and coordinates its eleven child bindings by forwarding lifecycle
 * owner, invalidation and execution to each. A change in any child sets one bit of dirtyFlags, and
 * a twelfth bit marks a full invalidation.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDashboardBinding extends FragmentDashboardReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seventeen slots, 0 to 16, and the same count is passed to mapBindings below.
        // Slot 1 hosts the date switch include at slot 3 and the empty-state include at slot 13,
        // so the include slots are not contiguous.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(
              1
            , new String[] {"item_dashboard_date_switch", "item_dashboard_empty"}
            , new int[] {3, 13}
            , new int[] {com.rendalix.admin.R.layout.item_dashboard_date_switch, com.rendalix.admin.R.layout.item_dashboard_empty});
        // Slot 2 hosts nine item includes in slots 4 through 12, in the order of the names. The
        // three arrays must stay the same length and aligned entry by entry, or a layout lands in
        // the wrong slot.
        includes.setIncludes(
              2
            , new String[] {"item_dashboard_spraying", "item_dashboard_spraying_manual", "item_dashboard_machine", "item_dashboard_employee", "item_dashboard_booking", "item_dashboard_expense", "item_dashboard_cash_submission", "item_dashboard_revenue", "item_dashboard_bank_deposit"}
            , new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12}
            , new int[] {com.rendalix.admin.R.layout.item_dashboard_spraying, com.rendalix.admin.R.layout.item_dashboard_spraying_manual, com.rendalix.admin.R.layout.item_dashboard_machine, com.rendalix.admin.R.layout.item_dashboard_employee, com.rendalix.admin.R.layout.item_dashboard_booking, com.rendalix.admin.R.layout.item_dashboard_expense, com.rendalix.admin.R.layout.item_dashboard_cash_submission, com.rendalix.admin.R.layout.item_dashboard_revenue, com.rendalix.admin.R.layout.item_dashboard_bank_deposit});
        // The last three slots, 14 to 16, go to views reached by id rather than through an
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendalix.admin.R.id.bdo_nested_scroll_view, 14);
        sViewsWithIds.put(com.rendalix.admin.R.id.tv_current_cycle, 15);
        sViewsWithIds.put(com.rendalix.admin.R.id.fab_booking, 16);
    }
    // views
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final RelativeLayout relativeRoot;

    /**
     * All bits stay set until the constructor's call to invalidateAll() replaces the value with 0x800.
     */
    private long dirtyFlags = -1L;

    public FragmentDashboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
    }

    private FragmentDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observed local fields, one per included binding, which is why
        // onFieldChange handles localFieldIds 0 through 10. Each cast reads a slot filled above:
        // slot 12 is the bank deposit include and slot 3 the date switch. The argument order is
        // fixed by the superclass constructor, not by slot number.
        super(bindingComponent, root, 11
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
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
            , (com.rendalix.admin.databinding.DashboardEmptyItemBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Each include is registered as a child so a rebind the child requests is routed through
        // this binding; all eleven are registered before invalidateAll runs at the end of the
        // constructor.
        setContainedBinding(this.itemDashboardBankDeposit);
        setContainedBinding(this.itemDashboardBooking);
        setContainedBinding(this.itemDashboardCashSubmission);
        setContainedBinding(this.itemDashboardDateSwitch);
        setContainedBinding(this.itemDashboardEmployee);
        setContainedBinding(this.itemDashboardExpense);
        setContainedBinding(this.itemDashboardMachine);
        setContainedBinding(this.itemDashboardRevenue);
        setContainedBinding(this.itemDashboardSpraying);
        setContainedBinding(this.itemDashboardSprayingManual);
        setContainedBinding(this.itemEmptyView);
        // linDashboard is slot 2, already stored by the superclass; its tag, like the two root
        // tags below, is cleared once mapping is done.
        this.linDashboard.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so any id and value, null included, is accepted and
        // discarded.
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each of the eleven children, so
        // LiveData used inside any include observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemDashboardDateSwitch.setLifecycleOwner(lifecycleOwner);
        this.itemDashboardSpraying.setLifecycleOwner(lifecycleOwner);
        this.itemDashboardSprayingManual.setLifecycleOwner(lifecycleOwner);
        this.itemDashboardMachine.setLifecycleOwner(lifecycleOwner);
        this.itemDashboardEmployee.setLifecycleOwner(lifecycleOwner);
        this.itemDashboardBooking.setLifecycleOwner(lifecycleOwner);
        this.itemDashboardExpense.setLifecycleOwner(lifecycleOwner);
        this.itemDashboardCashSubmission.setLifecycleOwner(lifecycleOwner);
        this.itemDashboardRevenue.setLifecycleOwner(lifecycleOwner);
        this.itemDashboardBankDeposit.setLifecycleOwner(lifecycleOwner);
        this.itemEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch maps each localFieldId to a child: 0 machine, 1 employee, 2 expense, 3
        // booking, 4 revenue, 5 spraying, 6 bank deposit, 7 date switch, 8 empty view, 9 spraying
        // manual, 10 cash submission. This order differs from the include order, so adding a child
        // means updating this switch, the handler bit and the reset bit in invalidateAll together.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onMachineChanged((com.rendalix.admin.databinding.ItemDashboardMachineBinding) object, fieldId);
            case 1 :
                return onEmployeeChanged((com.rendalix.admin.databinding.DashboardEmployeeBinding) object, fieldId);
            case 2 :
                return onExpenseChanged((com.rendalix.admin.databinding.DashboardExpenseItemBinding) object, fieldId);
            case 3 :
                return onBookingChanged((com.rendalix.admin.databinding.ItemDashboardBookingBinding) object, fieldId);
            case 4 :
                return onRevenueChanged((com.rendalix.admin.databinding.ItemDashboardRevenueBinding) object, fieldId);
            case 5 :
                return onSprayingChanged((com.rendalix.admin.databinding.ItemDashboardSprayingBinding) object, fieldId);
            case 6 :
                return onBankDepositChanged((com.rendalix.admin.databinding.ItemDashboardBankDepositBinding) object, fieldId);
            case 7 :
                return onDateSwitchChanged((com.rendalix.admin.databinding.ItemDashboardDateSwitchBinding) object, fieldId);
            case 8 :
                return onEmptyViewChanged((com.rendalix.admin.databinding.DashboardEmptyItemBinding) object, fieldId);
            case 9 :
                return onSprayingManualChanged((com.rendalix.admin.databinding.DashboardSprayingManualBinding) object, fieldId);
            case 10 :
                return onCashSubmissionChanged((com.rendalix.admin.databinding.DashboardCashSubmissionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId only for fieldId 0, which stands for the whole child
     * changing; for the machine child that is 1 << 0 = 0x1. Returning true asks for a rebind,
     * while any other fieldId is ignored and returns false.
     */
    private boolean onMachineChanged(com.rendalix.admin.databinding.ItemDashboardMachineBinding ItemDashboardMachine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onEmployeeChanged(com.rendalix.admin.databinding.DashboardEmployeeBinding ItemDashboardEmployee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onExpenseChanged(com.rendalix.admin.databinding.DashboardExpenseItemBinding ItemDashboardExpense, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onBookingChanged(com.rendalix.admin.databinding.ItemDashboardBookingBinding ItemDashboardBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Revenue is localFieldId 4, so its bit is 1 << 4 = 0x10.
     */
    private boolean onRevenueChanged(com.rendalix.admin.databinding.ItemDashboardRevenueBinding ItemDashboardRevenue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onSprayingChanged(com.rendalix.admin.databinding.ItemDashboardSprayingBinding ItemDashboardSpraying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onBankDepositChanged(com.rendalix.admin.databinding.ItemDashboardBankDepositBinding ItemDashboardBankDeposit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onDateSwitchChanged(com.rendalix.admin.databinding.ItemDashboardDateSwitchBinding ItemDashboardDateSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onEmptyViewChanged(com.rendalix.admin.databinding.DashboardEmptyItemBinding ItemEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onSprayingManualChanged(com.rendalix.admin.databinding.DashboardSprayingManualBinding ItemDashboardSprayingManual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    /**
     * This is the highest child bit, 1 << 10 = 0x400; the next bit up is kept for invalidateAll.
     */
    private boolean onCashSubmissionChanged(com.rendalix.admin.databinding.DashboardCashSubmissionBinding ItemDashboardCashSubmission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every bit is cleared under the lock before the children run, so a child change that
        // arrives mid-pass sets a new bit and triggers another pass rather than being lost.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Children run in include order, date switch first and empty view last, not in
        // localFieldId order.
        executeBindingsOn(this.itemDashboardDateSwitch);
        executeBindingsOn(this.itemDashboardSpraying);
        executeBindingsOn(this.itemDashboardSprayingManual);
        executeBindingsOn(this.itemDashboardMachine);
        executeBindingsOn(this.itemDashboardEmployee);
        executeBindingsOn(this.itemDashboardBooking);
        executeBindingsOn(this.itemDashboardExpense);
        executeBindingsOn(this.itemDashboardCashSubmission);
        executeBindingsOn(this.itemDashboardRevenue);
        executeBindingsOn(this.itemDashboardBankDeposit);
        executeBindingsOn(this.itemEmptyView);
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the lock; the children are then asked one by one
        // outside it, stopping at the first with pending work.
        synchronized(this) {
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
        if (itemEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is 1 << 11, the first bit above the eleven child bits 0x1 to 0x400, so a full
            // reset never collides with a single child change.
            this.dirtyFlags = 0x800L;
        }
        // Every child is invalidated too, so the next pass rebinds all of them, not just this
        // binding.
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
        itemEmptyView.invalidateAll();
        // This schedules the rebind rather than running it now; hasPendingBindings stays true
        // until executeBindings clears the flags.
        requestRebind();
    }
}
