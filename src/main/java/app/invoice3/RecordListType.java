/*
 * Gson type token for a list of invoice fee records.
 */
package app.invoice3;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class RecordListType
        extends TypeToken<ArrayList<InvoiceDetails.InvoiceFeeRecord>> {
    RecordListType() {}
}
