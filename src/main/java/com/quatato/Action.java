package com.quatato;

/**
 * An operation a source of the SDK hands out.
 */
public interface Action extends app.model.Action {
}
