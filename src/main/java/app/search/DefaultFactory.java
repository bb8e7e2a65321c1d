/*
 * Supplies LatinTransliterator to the dependency graph and builds a new one on every create or get
 * call, while getInstance returns a single shared factory.
 */
package app.search;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<LatinTransliterator> {

    // Lazily initialised shared factory instance.
    private static final class Holder {
        private static final DefaultFactory INSTANCE = new DefaultFactory();
    }

    public static DefaultFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static LatinTransliterator create() {
        return new LatinTransliterator();
    }

    @Override
    public LatinTransliterator get() {
        return create();
    }
}
