package api;

/**
 * Module the root component takes for the logged-in API. The component builds each API service
 * through ServiceFactory with the shared Retrofit, so this module provides nothing of its own.
 */
public final class ApiModule {
}
