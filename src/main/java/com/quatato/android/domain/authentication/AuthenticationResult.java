package com.quatato.android.domain.authentication;

/**
 * The outcome of a sign-in: the HTTP code, the token on success, the error otherwise.
 */
public abstract class AuthenticationResult {

    /** The HTTP code, or null when no response came. */
    public abstract Integer code();

    /** Why the sign-in failed, or null. */
    public abstract Throwable error();

    /** The token, or null. */
    public abstract AuthenticationAccessToken token();
}
