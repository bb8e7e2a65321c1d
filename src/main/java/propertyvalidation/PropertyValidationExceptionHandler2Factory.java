/*
 * Keeps only a logger provider and builds a new handler from it on every get(). create wraps the
 * provider without resolving it.
 */
package propertyvalidation;

import app.validation.PropertyValidationExceptionHandler2;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the handler that turns a property validation error into the field messages the forms show.
 */
public final class PropertyValidationExceptionHandler2Factory implements InstanceProvider<PropertyValidationExceptionHandler2> {
    private final Provider<Logger> loggerProvider;

    public PropertyValidationExceptionHandler2Factory(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public PropertyValidationExceptionHandler2 get() {
        // No instance is cached, so two get() calls give two handlers, each with whatever logger
        // the provider returns at that moment.
        return new PropertyValidationExceptionHandler2(loggerProvider.get());
    }

    public static PropertyValidationExceptionHandler2Factory create(Provider<Logger> loggerProvider) {
        return new PropertyValidationExceptionHandler2Factory(loggerProvider);
    }
}
