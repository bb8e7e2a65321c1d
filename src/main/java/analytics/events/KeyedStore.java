/*
 * Abstract type whose subclasses supply a label and a HashMap of properties.
 */
package analytics.events;

import java.util.HashMap;

public abstract class KeyedStore {
    public abstract String getLabel();

    public abstract HashMap<String, Object> getProperties();
}
