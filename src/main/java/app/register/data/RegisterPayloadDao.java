/*
 * Abstract single-value cache of RegisterPayload; a subclass supplies the storage operations.
 */
package app.register.data;

import app.cache2.SingleValueCache;

public abstract class RegisterPayloadDao implements SingleValueCache<RegisterPayload> {
}
