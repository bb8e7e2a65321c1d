/*
 * Marks GdprState storage as a String-keyed Cache with no added members.
 */
package app.gdpr;

import app.cache2.Cache;

public abstract class GdprStateDao implements Cache<String, GdprState> {

}
