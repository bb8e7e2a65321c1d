/*
 * Dagger factory for the Subject<Option<List<MsisdnGaltaRex>>> built by module.createAllSubject().
 * Each get() asks the module again, so whether callers share one subject depends on the module. A
 * null return is rejected with a NullPointerException.
 */
package galtarex;

import java.util.List;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class TopUpListFactory implements Factory<Subject<Option<List<MsisdnGaltaRex>>>> {
    private final MsisdnGaltaRexModule module;

    public TopUpListFactory(MsisdnGaltaRexModule module) {
        this.module = module;
    }

    public static TopUpListFactory create(MsisdnGaltaRexModule module) {
        return new TopUpListFactory(module);
    }

    public static Subject<Option<List<MsisdnGaltaRex>>> provideTopUpList(MsisdnGaltaRexModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createAllSubject());
    }

    @Override
    public Subject<Option<List<MsisdnGaltaRex>>> get() {
        return provideTopUpList(module);
    }
}
