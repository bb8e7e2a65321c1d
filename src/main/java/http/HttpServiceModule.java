package http;

import api.ApiModule;

/**
 * The module of API services AppComponentFactory builds; the init steps take it as the
 * component's ApiModule.
 */
public class HttpServiceModule extends ApiModule {
}
