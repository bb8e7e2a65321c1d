/*
 * Gson type token for a list of invoice attachments, used when parsing JSON.
 */
package app.invoice3;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AttachmentListType
        extends TypeToken<ArrayList<InvoiceDetails.Attachments>> {
    AttachmentListType() {}
}
