package app.credentials;

import app.cache2.SingleValueCache;

/**
 * Single-value store for Google Maps credentials; the concrete subclass supplies persistence.
 */
public abstract class CredentialsDao implements SingleValueCache<GoogleMapsCredentials> {

  /** Writes the row; the generated DAO replaces one with the same id. */
  public abstract void insert(GoogleMapsCredentials credentials);

  @Override
  public void store(GoogleMapsCredentials credentials) {
    insert(credentials);
  }
}
