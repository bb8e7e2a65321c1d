/*
 * Receives event reports with a shown flag, event name and type, and data.
 */
package com.quatato;

import events.EventData;

public interface EventReporter {
    void report(boolean shown, String eventName, String eventType, EventData data);
}
