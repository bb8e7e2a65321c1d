/*
 * Receives named events with one string parameter or a map of them.
 */
package com.quatato;

public interface EventSink {

    void onEvent(String event, String param);

    void onEventWithParams(String event, androidx.collection.ArrayMap<String, String> params);
}
