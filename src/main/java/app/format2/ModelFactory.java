/*
 * Dagger factory that returns a new DataFormatter on every get; the factory instance itself is a
 * lazily initialised singleton held in a nested class.
 */
package app.format2;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<DataFormatter> {
    private static final class ModelHolder {
        private static final ModelFactory INSTANCE = new ModelFactory();
    }

    public static ModelFactory getInstance() {
        return ModelHolder.INSTANCE;
    }

    public static DataFormatter create() {
        return new DataFormatter();
    }

    @Override public DataFormatter get() {
        return create();
    }
}
