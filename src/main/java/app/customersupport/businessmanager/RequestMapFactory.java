/*
 * Supplies the map from String keys to Subjects, each carrying an Option of one business manager,
 * from the module's createSubjectMap. Its type matches the requestMap that CacheFactory passes to
 * createStore. Each get() asks the module again, and a null map throws.
 */
package app.customersupport.businessmanager;

import java.util.HashMap;

public final class RequestMapFactory implements dagger.internal.Factory<HashMap<String, io.reactivex.subjects.Subject<option.Option<CustomerSupportBusinessManager>>>> {
  private final CustomerSupportBusinessManagerModule module;

  public RequestMapFactory(CustomerSupportBusinessManagerModule module) {
    this.module = module;
  }

  public static RequestMapFactory create(CustomerSupportBusinessManagerModule module) {
    return new RequestMapFactory(module);
  }

  public static HashMap<String, io.reactivex.subjects.Subject<option.Option<CustomerSupportBusinessManager>>> provideRequestMap(
      CustomerSupportBusinessManagerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createSubjectMap());
  }

  @Override
  public HashMap<String, io.reactivex.subjects.Subject<option.Option<CustomerSupportBusinessManager>>> get() {
    return provideRequestMap(module);
  }
}
