/*
 * Looks up cached strings by key; get returns null for absent keys.
 */
package com.quatato;

import androidx.collection.ArrayMap;

public class StringCache {
    private ArrayMap<String, String> cache = new ArrayMap<>();

    public String get(String value) {
        return cache.get(value);
    }
}
