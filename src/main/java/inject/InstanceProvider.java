package inject;

import dagger.internal.Factory;

/**
 * A provider the component keeps in its fields (Dagger's Factory under the name the component's
 * wiring gives it): get() returns the instance it was built to supply.
 */
public interface InstanceProvider<T> extends Factory<T> {
}
