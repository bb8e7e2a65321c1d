package galtarex;

import java.util.HashMap;

import option.Option;

import se.d_2;
import se.g_2;

import uf.c_2;

/**
 * Provider for the map from key to its per-entry subject.
 */
public final class TopUpMapFactory implements d_2<HashMap<String, c_2<Option<MsisdnGaltaRex>>>> {
    private final MsisdnGaltaRexModule module;

    public TopUpMapFactory(MsisdnGaltaRexModule module) {
        this.module = module;
    }

    public static TopUpMapFactory create(MsisdnGaltaRexModule module) {
        return new TopUpMapFactory(module);
    }

    public static HashMap<String, c_2<Option<MsisdnGaltaRex>>> provideMap(MsisdnGaltaRexModule instance) {
        // The module creates the map; its result is passed through a check before being returned.
        return g_2.e(instance.provideSubjectMap());
    }

    @Override
    public HashMap<String, c_2<Option<MsisdnGaltaRex>>> get() {
        return provideMap(module);
    }
}
