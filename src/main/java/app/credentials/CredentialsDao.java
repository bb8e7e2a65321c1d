package app.credentials;

import app.cache2.SingleValueStore;

/**
 * Single-value store for Google Maps credentials; the concrete subclass supplies persistence.
 */
public abstract class CredentialsDao implements SingleValueStore<GoogleMapsCredentials> {

}
