/*
 * Strategy interface: implementations return the views in the order the SDK processes them.
 */
package com.quatato;

import android.view.View;

import java.util.List;

/**
 * Puts views in the order the SDK goes through them.
 */
public interface ViewSorter {
    List<View> sort(List<View> views);
}
