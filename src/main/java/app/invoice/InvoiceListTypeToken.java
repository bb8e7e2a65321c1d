/*
 * Gson type token that captures ArrayList of Invoices.Item.
 */
package app.invoice;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InvoiceListTypeToken extends TypeToken<ArrayList<Invoices.Item>> {
  InvoiceListTypeToken() {
  }
}
