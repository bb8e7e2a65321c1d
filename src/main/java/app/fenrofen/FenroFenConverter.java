/*
 * Converts item lists to and from JSON with a new Gson per call, mapping null to null both ways.
 * Decoding uses DeviceListTypeToken so that elements come back as Item objects.
 */
package app.fenrofen;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FenroFenConverter {
  public final String toJson(ArrayList<DevicesOnLeaseEntity.Item> items) {
    return items != null ? new Gson().toJson(items) : null;
  }

  public final ArrayList<DevicesOnLeaseEntity.Item> fromJson(String json) {
    if (json != null) {
      Type type = (new DeviceListTypeToken()).getType();
      return (ArrayList<DevicesOnLeaseEntity.Item>)(new Gson()).fromJson(json, type);
    } else {
      return null;
    }
  }
}
