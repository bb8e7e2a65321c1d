// Stand-in for Salesforce Marketing Cloud's MCLogListener (not served by the package registry):
// receives the stand-in SDK's log lines; AndroidLogListener writes them to Logcat.
package com.salesforce.marketingcloud;

import android.util.Log;

public interface MCLogListener {
  int VERBOSE = Log.VERBOSE;

  void out(int level, String tag, String message, Throwable throwable);

  class AndroidLogListener implements MCLogListener {
    @Override
    public void out(int level, String tag, String message, Throwable throwable) {
      Log.println(level, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
  }
}
