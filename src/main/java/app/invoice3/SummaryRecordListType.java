/*
 * Gson type token for a list of InvoiceDetails.InvoiceSummaryRecord, used during JSON parsing.
 */
package app.invoice3;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SummaryRecordListType
        extends TypeToken<ArrayList<InvoiceDetails.InvoiceSummaryRecord>> {
    SummaryRecordListType() {}
}
