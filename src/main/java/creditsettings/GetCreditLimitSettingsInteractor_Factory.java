package creditsettings;

/**
 * The component's name for app.flow.ExportFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetCreditLimitSettingsInteractor_Factory {
    private GetCreditLimitSettingsInteractor_Factory() {
    }

    public static app.flow.ExportFactory create(
            javax.inject.Provider<logging.Logger> contextProvider,
            javax.inject.Provider<creditlimit3.CreditLimitRepository> exporterProvider) {
        return app.flow.ExportFactory.create(contextProvider, exporterProvider);
    }
}
