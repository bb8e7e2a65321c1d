/*
 * Plain ints, not resources; TextView.setTextSize(float) reads them as sp.
 */
package com.quatato;

/**
 * Text sizes (sp) of the SDK's admin rows.
 */
public final class TextSizes {
    private TextSizes() {
    }

    public static final int NORMAL_FONT_SIZE = 16;
    public static final int SMALL_FONT_SIZE = 12;
}
