package com.quatato;

/**
 * What every view tracker is.
 */
public interface ViewTrackerBase {
}
