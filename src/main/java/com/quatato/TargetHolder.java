/*
 * Base class holding a settable EventReporter for subclasses.
 */
package com.quatato;

public abstract class TargetHolder {

    protected EventReporter target;

    public void setTarget(EventReporter target) {
        this.target = target;
    }
}
