/*
 * Dagger factory that hands out the map of PeldeRio subjects produced by
 * InitiatePaymentViewModel.provideHashMap. The factory holds no state and exists as one instance,
 * created on first access through the holder class.
 */
package pelderio;

import java.util.HashMap;

import option.Option;
import io.reactivex.subjects.Subject;

public final class PeldeRioHashMapFactory implements dagger.internal.Factory<HashMap<String, Subject<Option<PeldeRio>>>> {
  @Override
  public HashMap<String, Subject<Option<PeldeRio>>> get() {
    return provideHashMap();
  }

  /** The component's name for getInstance(). */
  public static PeldeRioHashMapFactory create() {
    return getInstance();
  }

  public static PeldeRioHashMapFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static HashMap<String, Subject<Option<PeldeRio>>> provideHashMap(
      ) {
    // Throws NullPointerException if the provider method returns null, so get never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InitiatePaymentViewModel.provideHashMap());
  }

  private static final class InstanceHolder {
    private static final PeldeRioHashMapFactory INSTANCE = new PeldeRioHashMapFactory();
  }
}
