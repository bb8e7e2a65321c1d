package app.user2;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Keeps the generic list type available to Gson at runtime.
public final class SocialConnectionsTypeToken extends TypeToken<ArrayList<User.SocialConnection>> {
  /**
   * Package-private, so only the converter in this package creates tokens.
   */
  SocialConnectionsTypeToken() {
  }
}
