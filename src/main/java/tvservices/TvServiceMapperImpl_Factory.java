/*
 * Supplies a fresh TvServicesResponseMapper on each get, wiring in a TextFormatter from the held
 * provider. create and the public constructor are equivalent.
 */
package tvservices;

import app.format.TextFormatter;
import app.tvservices.TvServicesEntity;
import app.tvservices.TvServicesResponseMapper;
import inject.InstanceProvider;
import javax.inject.Provider;
import mapper.Mapper;
import tv.contracts.TvServicesResponse;

/**
 * Maps the TV services response to the cached entity, formatting its texts.
 */
public final class TvServiceMapperImpl_Factory implements InstanceProvider<Mapper<TvServicesResponse, TvServicesEntity>> {
    private final Provider<TextFormatter> textFormatterProvider;

    public TvServiceMapperImpl_Factory(Provider<TextFormatter> textFormatterProvider) {
        this.textFormatterProvider = textFormatterProvider;
    }

    @Override
    public Mapper<TvServicesResponse, TvServicesEntity> get() {
        // The formatter provider is read here, on each get, not at construction, so building the
        // factory does not need a formatter to exist yet.
        return new TvServicesResponseMapper(textFormatterProvider.get());
    }

    public static TvServiceMapperImpl_Factory create(Provider<TextFormatter> textFormatterProvider) {
        return new TvServiceMapperImpl_Factory(textFormatterProvider);
    }
}
