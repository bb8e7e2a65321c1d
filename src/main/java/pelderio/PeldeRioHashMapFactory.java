package pelderio;

import java.util.HashMap;

import options.Option;
import subjects.Subject;

/**
 * Every call returns a new, separate map, so callers share no state through it.
 */
public final class PeldeRioHashMapFactory implements se.d_2<HashMap<String, Subject<Option<PeldeRio>>>> {
  @Override
  public HashMap<String, Subject<Option<PeldeRio>>> get() {
    return provideHashMap();
  }

  public static PeldeRioHashMapFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static HashMap<String, Subject<Option<PeldeRio>>> provideHashMap(
      ) {
    return se.g_2.e(InitiatePaymentViewModel.provideHashMap());
  }

  private static final class InstanceHolder {
    private static final PeldeRioHashMapFactory INSTANCE = new PeldeRioHashMapFactory();
  }
}
