/*
 * Converts Translations item lists to and from JSON with a new Gson per call, turning null into
 * null. Decoding uses TranslationsTypeToken so that elements come back as Item objects.
 */
package app.translations;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TranslationsConverter {
  public final String toJson(ArrayList<Translations.Item> items) {
    return items != null ? new Gson().toJson(items) : null;
  }

  public final ArrayList<Translations.Item> fromJson(String json) {
    if (json != null) {
      Type type = (new TranslationsTypeToken()).getType();
      return (ArrayList<Translations.Item>)(new Gson()).fromJson(json, type);
    } else {
      return null;
    }
  }
}
