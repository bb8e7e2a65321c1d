// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which the package
// registry does not serve. A plain stand-in: events and user properties go to Logcat, and the user
// properties are kept in memory; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
  public static final class Param {
    public static final String SCREEN_NAME = "screen_name";

    private Param() {}
  }

  private static final String TAG = "FirebaseAnalytics";
  private static FirebaseAnalytics instance;

  private final Map<String, String> userProperties = new HashMap<>();

  private FirebaseAnalytics() {}

  /**
   * The context is unused here, while the real getInstance reads it to reach the app's Firebase
   * setup.
   */
  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) instance = new FirebaseAnalytics();
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    Log.d(TAG, "event " + name + " " + params);
  }

  /** A null value clears the property. */
  public synchronized void setUserProperty(String name, String value) {
    if (value == null) userProperties.remove(name);
    else userProperties.put(name, value);
    Log.d(TAG, "user property " + name + "=" + value);
  }
}
