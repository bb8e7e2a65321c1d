/*
 * Turns the invoice list fields into JSON text, stored in single database columns, and back again,
 * using Gson. Both directions map null to null, so a missing list and a NULL column stand for each
 * other, while an empty list becomes "[]". The reading methods pass a TypeToken subclass so Gson
 * knows the element type of the list it builds.
 */
package app.invoice3;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class InvoiceJsonConverter
{

    /* To String Json */

    public final String attachmentsToJson(ArrayList<InvoiceDetails.Attachments> data)
    {

        // Null input returns null, which the DAO binds as SQL NULL.
        if (data != null)
        {
            // A new Gson is built on every call; the class holds no state, so one instance can be
            // shared.
            Gson gson = new Gson();
            return gson.toJson(data);
        }
        return null;
    }

    public final String recordsToJson(ArrayList<InvoiceDetails.InvoiceFeeRecord> data)
    {

        if (data != null)
        {
            Gson gson = new Gson();
            return gson.toJson(data);
        }
        return null;
    }

    public final String msisdnRecordsToJson(ArrayList<InvoiceDetails.InvoiceMsisdnRecord> data)
    {

        if (data != null)
        {
            Gson gson = new Gson();
            return gson.toJson(data);
        }
        return null;
    }

    public final String summaryRecordsToJson(ArrayList<InvoiceDetails.InvoiceSummaryRecord> data)
    {

        if (data != null)
        {
            Gson gson = new Gson();
            return gson.toJson(data);
        }
        return null;
    }

    /* To List */

    public final ArrayList<InvoiceDetails.Attachments> attachmentsFromJson(String jsonListBox)
    {

        if (jsonListBox != null)
        {
            // The token carries the generic element type, which Gson needs to build Attachments
            // objects rather than generic maps.
            Type TYPE = new AttachmentListType().getType();
            Gson gson = new Gson();
            // Malformed text makes Gson throw JsonSyntaxException instead of returning null.
            return gson.fromJson(jsonListBox, TYPE);
        }
        return null;
    }

    public final ArrayList<InvoiceDetails.InvoiceFeeRecord> recordsFromJson(String jsonListBox)
    {

        if (jsonListBox != null)
        {
            Type TYPE = new RecordListType().getType();
            Gson gson = new Gson();
            return gson.fromJson(jsonListBox, TYPE);
        }
        return null;
    }

    public final ArrayList<InvoiceDetails.InvoiceMsisdnRecord> msisdnRecordsFromJson(String jsonListBox)
    {

        if (jsonListBox != null)
        {
            Type TYPE = new MsisdnRecordListType().getType();
            Gson gson = new Gson();
            return gson.fromJson(jsonListBox, TYPE);
        }
        return null;
    }

    public final ArrayList<InvoiceDetails.InvoiceSummaryRecord> summaryRecordsFromJson(String jsonListBox)
    {

        if (jsonListBox != null)
        {
            Type TYPE = new SummaryRecordListType().getType();
            Gson gson = new Gson();
            return gson.fromJson(jsonListBox, TYPE);
        }
        return null;
    }
}
