/*
 * Converts a SocialConnection list to and from JSON with Gson, mapping null to null both ways.
 */
package app.user2;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SocialConnectionsConverter {
  public final String listToJson(ArrayList<User.SocialConnection> list) {
    return list != null ? new Gson().toJson(list) : null;
  }

  public final ArrayList<User.SocialConnection> jsonToList(String json) {
    if (json != null) {
      // The type token keeps the element type, so Gson builds SocialConnection objects.
      Type type = new SocialConnectionsTypeToken().getType();
      return new Gson().fromJson(json, type);
    } else {
      return null;
    }
  }
}
