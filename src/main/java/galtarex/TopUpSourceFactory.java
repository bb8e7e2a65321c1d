/*
 * Dagger factory for the Mapper that turns a GetMsisdnTopUpHistoryResponse into an MsisdnGaltaRex,
 * taken from module.provideMapper() on every get(). No instance is kept, and Preconditions throws
 * a NullPointerException if the module returns null.
 */
package galtarex;

import mapper.Mapper;

import api.GetMsisdnTopUpHistoryResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpSourceFactory implements Factory<Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex>> {
    private final MsisdnGaltaRexModule module;

    public TopUpSourceFactory(MsisdnGaltaRexModule module) {
        this.module = module;
    }

    public static TopUpSourceFactory create(MsisdnGaltaRexModule module) {
        return new TopUpSourceFactory(module);
    }

    public static Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex> provideSource(MsisdnGaltaRexModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMapper());
    }

    @Override
    public Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex> get() {
        return provideSource(module);
    }
}
