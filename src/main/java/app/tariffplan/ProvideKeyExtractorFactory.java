/*
 * Supplies the mapper that turns a tariff plan entity into its String key, taken from the module's
 * createKeyExtractor.
 */
package app.tariffplan;

import mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideKeyExtractorFactory implements Factory<Mapper<TariffPlanEntity, String>> {
    private final TariffPlanModule module;

    public ProvideKeyExtractorFactory(TariffPlanModule module) {
        super();
        this.module = module;
    }

    public static ProvideKeyExtractorFactory create(TariffPlanModule module) {
        return new ProvideKeyExtractorFactory(module);
    }

    /**
     * Static entry so callers can obtain the mapper without a factory instance; a null from the
     * module throws NullPointerException.
     */
    public static Mapper<TariffPlanEntity, String> provideKeyExtractor(TariffPlanModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createKeyExtractor());
    }

    @Override
    public Mapper<TariffPlanEntity, String> get() {
        return provideKeyExtractor(this.module);
    }
}
