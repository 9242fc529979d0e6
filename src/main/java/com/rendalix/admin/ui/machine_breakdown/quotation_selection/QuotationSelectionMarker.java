/*
 * Declares an empty interface with no methods, so implementing it only adds a type.
 */
package com.rendalix.admin.ui.machine_breakdown.quotation_selection;

public interface QuotationSelectionMarker {

}
