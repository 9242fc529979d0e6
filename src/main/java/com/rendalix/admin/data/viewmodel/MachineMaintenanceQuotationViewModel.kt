package com.rendalix.admin.data.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Scoped to MachineQuotationListActivity, which only obtains it; the list itself is loaded by the
 * activity's fragments.
 */
class MachineMaintenanceQuotationViewModel : ViewModel()
