package limitedapi;

/**
 * Module the root component takes for the services reachable before login. The component builds
 * those services through ServiceFactory and ApiServiceProvider, so this module provides nothing of
 * its own.
 */
public final class LimitedApiServiceProvider {
}
