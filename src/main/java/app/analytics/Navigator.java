package app.analytics;

import analytics.events.KeyedStore;

/**
 * Receives screen routes and the keyed store they are sent to.
 */
public interface Navigator  {
    void setTarget(KeyedStore target);
    void navigateTo(ScreenId route);

    /** The name the notices pages send an event by. */
    default void track(KeyedStore event) {
        setTarget(event);
    }

    /**
     * Logs one user event; the name the onboarding's analytics call it by.
     */
    default void log(KeyedStore event) {
        setTarget(event);
    }
}
