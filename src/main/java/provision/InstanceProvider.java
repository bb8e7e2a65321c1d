/*
 * With get() as its single abstract method, this interface can be implemented by a method
 * reference, as of does.
 */
package provision;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A provider a dashboard page's component keeps in its fields (Dagger's Factory under the name the
 * component's wiring gives it): get() returns the instance it was built to supply.
 */
public interface InstanceProvider<T> extends Factory<T> {

    /** The given provider seen as an InstanceProvider (each get() goes to it). */
    static <T> InstanceProvider<T> of(Provider<? extends T> provider) {
        // The method reference calls provider.get() on every get(), with no caching.
        return provider::get;
    }
}
