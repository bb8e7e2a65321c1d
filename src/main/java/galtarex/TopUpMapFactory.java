/*
 * Dagger factory for the HashMap from String keys to Subject<Option<MsisdnGaltaRex>> values, taken
 * from module.provideSubjectMap() on every get(). The factory keeps no instance, and Preconditions
 * throws a NullPointerException if the module returns null.
 */
package galtarex;

import java.util.HashMap;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class TopUpMapFactory implements Factory<HashMap<String, Subject<Option<MsisdnGaltaRex>>>> {
    private final MsisdnGaltaRexModule module;

    public TopUpMapFactory(MsisdnGaltaRexModule module) {
        this.module = module;
    }

    public static TopUpMapFactory create(MsisdnGaltaRexModule module) {
        return new TopUpMapFactory(module);
    }

    public static HashMap<String, Subject<Option<MsisdnGaltaRex>>> provideMap(MsisdnGaltaRexModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubjectMap());
    }

    @Override
    public HashMap<String, Subject<Option<MsisdnGaltaRex>>> get() {
        return provideMap(module);
    }
}
