/*
 * Abstract base whose subclasses serve IntercomCredentials as a SingleValueCache.
 */
package app.intercom;

import app.cache2.SingleValueCache;

public abstract class IntercomCredentialsDaoBase implements SingleValueCache<IntercomCredentials> {
}
