/*
 * Supplies a BrireDor as a single-value reactive Single through provide().
 */
package briredor;

import io.reactivex.Single;

public interface ServiceProvider {
	Single<BrireDor> provide();
}
