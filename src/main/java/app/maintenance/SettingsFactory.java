/*
 * Dagger factory that creates a new GetMaintenanceStatusInteractor per get. It wires in a logger,
 * a features data source, a use case mapping a FeatureType to a Feature stream, and a Boolean
 * stream provider that newInstance names getIsUserLoggedInInteractor.
 */
package app.maintenance;

import app.factory.storage.Features.Feature;
import app.factory.storage.Features.Feature.FeatureType;
import app.features2.FeaturesDataSource;
import logging.Logger;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<GetMaintenanceStatusInteractor> {
    /**
     * The four providers sit in constructor and create order: logger, features source, feature use
     * case, Boolean stream; get passes them on in that same order.
     */
    private final Provider<Logger> serviceProvider;
    private final Provider<FeaturesDataSource> settingsProvider;
    private final Provider<StreamUseCase<FeatureType, Feature>> sourceProvider;
    private final Provider<StreamProvider<Boolean>> enabledProvider;

    public SettingsFactory(Provider<Logger> serviceProvider, Provider<FeaturesDataSource> settingsProvider, Provider<StreamUseCase<FeatureType, Feature>> sourceProvider, Provider<StreamProvider<Boolean>> enabledProvider) {
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
        this.sourceProvider = sourceProvider;
        this.enabledProvider = enabledProvider;
    }

    public static SettingsFactory create(Provider<Logger> serviceProvider, Provider<FeaturesDataSource> settingsProvider, Provider<StreamUseCase<FeatureType, Feature>> sourceProvider, Provider<StreamProvider<Boolean>> enabledProvider) {
        return new SettingsFactory(serviceProvider, settingsProvider, sourceProvider, enabledProvider);
    }

    public static GetMaintenanceStatusInteractor newInstance(Logger service, FeaturesDataSource featuresRepository, StreamUseCase<FeatureType, Feature> getFeatureInteractor, StreamProvider<Boolean> getIsUserLoggedInInteractor) {
        return new GetMaintenanceStatusInteractor(service, featuresRepository, getFeatureInteractor, getIsUserLoggedInInteractor);
    }

    /**
     * All four providers are read on each call, in field order, before the interactor is built.
     */
    @Override public GetMaintenanceStatusInteractor get() {
        return newInstance(serviceProvider.get(), settingsProvider.get(), sourceProvider.get(), enabledProvider.get());
    }
}
