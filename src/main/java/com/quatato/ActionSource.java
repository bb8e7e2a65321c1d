/*
 * Marks an Actionable that can also supply its Action through getAction.
 */
package com.quatato;

public interface ActionSource extends Actionable {
    public Action getAction();
}
