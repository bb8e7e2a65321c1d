/*
 * A two-step callback whose implementers provide the onFirst and onSecond reactions.
 */
package com.quatato;

public interface Callback {
    void onFirst();

    void onSecond();
}
