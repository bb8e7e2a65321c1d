/*
 * Orders views so that those with fewer listed ancestors come first, and views at the same depth
 * follow their child order under a shared parent. sort counts each view's listed ancestors, swaps
 * same-depth entries that isOrderedBefore reports as out of order, then writes the views out
 * grouped by depth, shallowest first. The swaps modify the input list in place, so it must support
 * set.
 */
package com.quatato;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DepthViewSorter implements ViewSorter {
    /**
     * Lifts both views in step, at most depth times, until they share a ViewGroup parent, then
     * returns true when first has the higher child index there. If they never meet, the result
     * stays false.
     */
    private static boolean isOrderedBefore(View first, View second, int depth) {
        boolean result = false;

        for (int i = 0; i <= depth; i++) {
            if (first.getParent() == second.getParent() && first.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) first.getParent();

                int index_first = parent.indexOfChild(first);
                int index_second = parent.indexOfChild(second);

                result = index_first > index_second;

                break;
            } else if (i < depth) {
                first = (View) first.getParent();
                second = (View) second.getParent();
            }
        }

        return result;
    }

    @Override
    public List<View> sort(List<View> views) {
        // A null or empty input gives an immutable empty list.
        if (views == null || views.size() == 0) {
            return Collections.emptyList();
        } else {
            View[] tmp = new View[views.size()];
            int[] indexes = new int[views.size()];
            int used = 0;

            for (int i = 0; i < views.size(); i++) {
                View current = views.get(i);

                // indexes[i] ends as the count of the view's ancestors that are also listed,
                // stopping below the root view; for [C, P] with P the parent of C, C gets 1 and P
                // gets 0.
                while (current.getParent() != null && current.getParent() instanceof View && current.getRootView() != current.getParent()) {
                    View parent = (View) current.getParent();

                    for (int j = 0; j < views.size(); j++) {
                        if (j != i && views.get(j) == parent) {
                            indexes[i]++;
                            break;
                        }
                    }

                    current = (View) current.getParent();
                }

                // Swapping only equal-depth views keeps indexes in step with the list; siblings
                // [A, B] with A at child index 2 and B at 0 become [B, A].
                for (int j = 0; j < i; j++) {
                    if (indexes[j] == indexes[i] && isOrderedBefore(views.get(j), views.get(i), indexes[j])) {
                        View swap = views.get(i);

                        views.set(i, views.get(j));
                        views.set(j, swap);
                    }
                }
            }

            int max_index = indexes[0];

            for (int index : indexes) {
                if (index > max_index) {
                    max_index = index;
                }
            }

            // Scanning depths and positions in reverse while filling tmp from its end puts the
            // shallowest views first and keeps list order within a depth, so [C, P] becomes [P,
            // C].
            for (int i = max_index; i >= 0; i--) {
                for (int j = indexes.length - 1; j >= 0; j--) {
                    if (indexes[j] != -1 && indexes[j] == i) {
                        tmp[tmp.length - 1 - used] = views.get(j);

                        indexes[j] = -1;
                        used++;
                    }
                }
            }

            // Arrays.asList gives a fixed-size list backed by tmp.
            return Arrays.asList(tmp);
        }
    }
}
