package com.quatato;

/**
 * Makes the presenter of the captured-preferences screen.
 */
public interface InteractionFactory extends teldatec.AspectJoinPointHolder {
}
