/*
 * Wraps Dagger's MapBuilder behind a fluent API. withCapacity presizes the builder, and both put
 * overloads add an entry and return the same builder for chaining. build() yields the finished
 * map.
 */
package wiring;

import dagger.internal.MapBuilder;
import java.util.Map;

/**
 * Builds the unmodifiable maps the component hands to its factories (Dagger's MapBuilder, as the
 * component's wiring names it).
 */
public final class ProviderMapBuilder<K, V> {
    private final MapBuilder<K, V> builder;

    private ProviderMapBuilder(int size) {
        // size is the expected number of entries, used only to size the backing map up front.
        builder = MapBuilder.newMapBuilder(size);
    }

    public static <K, V> ProviderMapBuilder<K, V> withCapacity(int size) {
        return new ProviderMapBuilder<>(size);
    }

    public ProviderMapBuilder<K, V> put(K key, V value) {
        builder.put(key, value);
        return this;
    }

    /**
     * A provider of a narrower type under its key (the activity's DashboardViewModel provider in a
     * page's view model map): the map's users only call get() on it.
     */
    @SuppressWarnings("unchecked")
    public ProviderMapBuilder<K, V> put(K key, javax.inject.Provider<?> value) {
        // The cast is erased at runtime, so nothing is checked here and the provider is stored as
        // it is.
        builder.put(key, (V) value);
        return this;
    }

    public Map<K, V> build() {
        return builder.build();
    }
}
