/*
 * Builds a GetSingleBeltaNexInteractor from a Logger, a StreamProvider of an optional BeltaNex
 * list, and a Mapper from that optional list to an optional single BeltaNex. get() resolves the
 * three providers in field order and passes them to provide(), which constructs a new interactor
 * on each call.
 */
package device.lease.collapsed;

import mapper.Mapper;

import app.beltanex.BeltaNex;
import app.usecases.StreamProvider;

import java.util.ArrayList;

import option.Option;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class ListFactory implements Factory<GetSingleBeltaNexInteractor> {
  private final Provider<Logger> sessionProvider;
  private final Provider<StreamProvider<Option<ArrayList<BeltaNex>>>> responseProvider;
  /**
   * Dagger matches this dependency by its full generic type, so the mapper bound elsewhere must be
   * declared with exactly Option<ArrayList<BeltaNex>> in and Option<BeltaNex> out, the input
   * matching the stream's element type.
   */
  private final Provider<Mapper<Option<ArrayList<BeltaNex>>, Option<BeltaNex>>> mapperProvider;

  public ListFactory(Provider<Logger> sessionProvider,
      Provider<StreamProvider<Option<ArrayList<BeltaNex>>>> responseProvider,
      Provider<Mapper<Option<ArrayList<BeltaNex>>, Option<BeltaNex>>> mapperProvider) {
    this.sessionProvider = sessionProvider;
    this.responseProvider = responseProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ListFactory create(Provider<Logger> sessionProvider,
      Provider<StreamProvider<Option<ArrayList<BeltaNex>>>> responseProvider,
      Provider<Mapper<Option<ArrayList<BeltaNex>>, Option<BeltaNex>>> mapperProvider) {
    return new ListFactory(sessionProvider, responseProvider, mapperProvider);
  }

  public static GetSingleBeltaNexInteractor provide(Logger session,
      StreamProvider<Option<ArrayList<BeltaNex>>> response,
      Mapper<Option<ArrayList<BeltaNex>>, Option<BeltaNex>> mapper) {
    return new GetSingleBeltaNexInteractor(session, response, mapper);
  }

  @Override
  public GetSingleBeltaNexInteractor get() {
    return provide(sessionProvider.get(), responseProvider.get(), mapperProvider.get());
  }
}
