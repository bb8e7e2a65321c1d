package app.credentials;

import app.cache2.SingleValueCache;

/**
 * Single-value store for Google Maps credentials; the concrete subclass supplies persistence.
 */
public abstract class CredentialsDao implements SingleValueCache<GoogleMapsCredentials> {

}
