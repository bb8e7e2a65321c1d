/*
 * Gson type token for a list of InvoiceDetails.InvoiceMsisdnRecord, used during JSON parsing.
 */
package app.invoice3;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class MsisdnRecordListType
        extends TypeToken<ArrayList<InvoiceDetails.InvoiceMsisdnRecord>> {
    MsisdnRecordListType() {}
}
