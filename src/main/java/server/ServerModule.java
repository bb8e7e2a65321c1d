package server;

import limitedapi.LimitedApiServiceProvider;

/**
 * The module of limited-API (pre-login) services AppComponentFactory builds; the init steps take it
 * as the component's LimitedApiServiceProvider.
 */
public class ServerModule extends LimitedApiServiceProvider {
}
