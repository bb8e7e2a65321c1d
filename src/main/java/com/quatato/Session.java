package com.quatato;

/**
 * A tracking session: the views whose taps are reported.
 */
public interface Session extends ViewTracker {
}
