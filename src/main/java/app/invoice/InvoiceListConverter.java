/*
 * Turns an invoice item list into a Gson JSON string and back, keeping null as null in both
 * directions.
 */
package app.invoice;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class InvoiceListConverter {
  public final String serialize(ArrayList<Invoices.Item> items) {
    return items != null ? new Gson().toJson(items) : null;
  }

  public final ArrayList<Invoices.Item> deserialize(String serialized) {
    if (serialized != null) {
      // The TypeToken subclass keeps the ArrayList<Invoices.Item> type argument at runtime, so
      // Gson builds Item objects instead of generic maps.
      Type listType = (new InvoiceListTypeToken()).getType();
      return (ArrayList<Invoices.Item>) (new Gson()).fromJson(serialized, listType);
    } else {
      return null;
    }
  }
}
