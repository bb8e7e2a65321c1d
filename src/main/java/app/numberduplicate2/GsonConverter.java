/*
 * Turns a LinkStatus into JSON text and back with a fresh Gson on each call, mapping null to null
 * in both directions.
 */
package app.numberduplicate2;

import com.google.gson.Gson;

public final class GsonConverter {

  public String toJson3(NumberDuplicateEntity.LinkStatus linkStatus) {
    return linkStatus == null ? null : new Gson().toJson(linkStatus);
  }

  public NumberDuplicateEntity.LinkStatus fromJson4(String linkStatusString) {
    return linkStatusString == null ? null : new Gson().fromJson(linkStatusString, NumberDuplicateEntity.LinkStatus.class);
  }
}
