package galtarex;

import java.util.List;

import option.Option;

import se.d_2;
import se.g_2;

import uf.c_2;

/**
 * Provider for the subject holding the whole-list state, built by the module.
 */
public final class TopUpListFactory implements d_2<c_2<Option<List<MsisdnGaltaRex>>>> {
    private final MsisdnGaltaRexModule module;

    public TopUpListFactory(MsisdnGaltaRexModule module) {
        this.module = module;
    }

    public static TopUpListFactory create(MsisdnGaltaRexModule module) {
        return new TopUpListFactory(module);
    }

    public static c_2<Option<List<MsisdnGaltaRex>>> provideTopUpList(MsisdnGaltaRexModule instance) {
        // The module's result is passed through a check before being returned.
        return g_2.e(instance.createAllSubject());
    }

    @Override
    public c_2<Option<List<MsisdnGaltaRex>>> get() {
        return provideTopUpList(module);
    }
}
