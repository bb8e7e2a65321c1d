/*
 * Converts PeldeRio's MsisdnStatus and MsisdnType values to and from JSON text with Gson, passing
 * null through unchanged in both directions. Parsing uses the TypeToken subclasses to tell Gson
 * the target type.
 */
package pelderio;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import pelderio.PeldeRio.MsisdnStatus;
import pelderio.PeldeRio.MsisdnType;

public final class PeldeRioGsonConverter {
  public final String toStateJson(MsisdnStatus value) {
    if (value == null) {
      return null;
    } else {
      // A new Gson instance is built on every call; nothing is kept between conversions.
      return new Gson().toJson(value);
    }
  }

  public final String toTypeJson(MsisdnType value) {
    if (value == null) {
      return null;
    } else {
      return new Gson().toJson(value);
    }
  }

  public final MsisdnStatus fromStateJson(String value) {
    if (value == null) {
      return null;
    } else {
      Type type = new StateTypeToken().getType();
      return new Gson().fromJson(value, type);
    }
  }

  public final MsisdnType fromTypeJson(String value) {
    if (value == null) {
      return null;
    } else {
      Type type = new TypeColumnTypeToken().getType();
      return new Gson().fromJson(value, type);
    }
  }
}
