/*
 * Holds one colour constant, the platform's white, for the admin rows.
 */
package com.quatato;

import android.graphics.Color;

/**
 * Colours of the SDK's admin rows.
 */
public final class Colors {
    private Colors() {
    }

    public static final int WHITE = Color.WHITE;
}
