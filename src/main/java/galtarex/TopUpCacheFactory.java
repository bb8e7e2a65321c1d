/*
 * Dagger factory for the Mapper<MsisdnGaltaRex, String> returned by module.createKeyExtractor().
 * Each get() calls the module again and keeps no instance. Preconditions throws a
 * NullPointerException if the module returns null.
 */
package galtarex;

import mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpCacheFactory implements Factory<Mapper<MsisdnGaltaRex, String>> {
    private final MsisdnGaltaRexModule module;

    public TopUpCacheFactory(MsisdnGaltaRexModule module) {
        this.module = module;
    }

    public static TopUpCacheFactory create(MsisdnGaltaRexModule module) {
        return new TopUpCacheFactory(module);
    }

    public static Mapper<MsisdnGaltaRex, String> provideTopUpCache(MsisdnGaltaRexModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createKeyExtractor());
    }

    @Override
    public Mapper<MsisdnGaltaRex, String> get() {
        return provideTopUpCache(module);
    }
}
