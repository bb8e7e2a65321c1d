/*
 * Holds two integer resource identifiers as compile-time constants.
 */
package com.quatato;

public final class ResourceIdsB {
    public static final int firstResourceId = 2131034132;

    public static final int secondResourceId = 2131034133;
}
