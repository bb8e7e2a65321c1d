/*
 * Supplies the subject carrying an optional list of GdprState values, obtained from the module's
 * provideAllGdprSubject; get() delegates to the static provide, which throws a
 * NullPointerException if the module returns null.
 */
package app.gdpr;

import java.util.List;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class ConsentsFlowFactory implements Factory<Subject<Option<List<GdprState>>>> {
  private final GdprRepositoryModule module;

  public ConsentsFlowFactory(GdprRepositoryModule module) {
    this.module = module;
  }

  public static ConsentsFlowFactory create(GdprRepositoryModule module) {
    return new ConsentsFlowFactory(module);
  }

  public static Subject<Option<List<GdprState>>> provide(GdprRepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAllGdprSubject());
  }

  @Override
  public Subject<Option<List<GdprState>>> get() {
    return provide(module);
  }
}
