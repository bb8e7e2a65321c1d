package mivavik;

import java.util.List;

import app.mivavik.MivaVikLimits;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

/**
 * Dagger factory for the subject carrying an optional list of MivaVikLimits, taken from the
 * module on every get().
 */
public final class TariffPlanListFactory implements
    Factory<Subject<Option<List<MivaVikLimits>>>> {
  private final MivaVikModule module;

  public TariffPlanListFactory(MivaVikModule module) {
    this.module = module;
  }

  public static TariffPlanListFactory create(MivaVikModule module) {
    return new TariffPlanListFactory(module);
  }

  public static Subject<Option<List<MivaVikLimits>>> provide(MivaVikModule module) {
    // A null subject from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideLimitsSubject());
  }

  @Override
  public Subject<Option<List<MivaVikLimits>>> get() {
    return provide(module);
  }
}
