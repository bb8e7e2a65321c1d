/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package com.quatato;

public final class ResourceIdsA {
    public static final int resourceId = 2130969748;
}
