/*
 * Abstract base with no members of its own that makes its subclasses implement Cache<String,
 * PeldeRio>.
 */
package pelderio;

import app.cache2.Cache;

public abstract class PeldeRioMap implements Cache<String, PeldeRio> {
}
