/*
 * Abstract Cache with String keys and DevicesOnLeaseEntity values; it adds no members.
 */
package app.fenrofen;

import app.cache2.Cache;

public abstract class DevicesOnLeaseDaoBase implements Cache<String, DevicesOnLeaseEntity> {
}
