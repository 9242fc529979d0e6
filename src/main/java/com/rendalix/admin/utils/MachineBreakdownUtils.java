/*
 * Builds the intent that opens QuotationDetailsActivity for a given quotation id.
 */
package com.rendalix.admin.utils;

import android.content.Context;
import android.content.Intent;

import com.rendalix.admin.ui.machine_maintenance_quotation.quotation_details.QuotationDetailsActivity;

public class MachineBreakdownUtils {
    private static final String TAG = "MachineBreakdownUtils";


    /**
     * Delegates to the activity's IntentLauncher, passing only the context and id.
     */
    public static Intent getQuotationDetailsIntent(Context context, String status, Long id) {
        return QuotationDetailsActivity.IntentLauncher.createIntent(context, id);
    }


}
