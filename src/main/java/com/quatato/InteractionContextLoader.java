/*
 * Reports success or failure through the callback instead of returning a value.
 */
package com.quatato;

/**
 * Loads the interaction context of the site from the design-time server.
 */
public interface InteractionContextLoader {
    void load(ResponseCallback<Object> callback);
}
