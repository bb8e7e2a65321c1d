package app.translations;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Keeps the generic item list type available to Gson at runtime.
public final class TranslationsTypeToken extends TypeToken<ArrayList<Translations.Item>>  {
   /**
    * Package-private, so only this package creates the token.
    */
   TranslationsTypeToken() {
   }
}
