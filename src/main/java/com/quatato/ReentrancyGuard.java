/*
 * Tracks nesting depth with a counter; isClean is true only at depth zero.
 */
package com.quatato;

class ReentrancyGuard {

    private int counter = 0;

    boolean isClean() {
        return counter == 0;
    }

    void enterCheck() {
        counter++;
    }

    void exitCheck() {
        counter--;
    }
}
