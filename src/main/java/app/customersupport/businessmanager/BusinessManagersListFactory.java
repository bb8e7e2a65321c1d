/*
 * Supplies the shared Subject that carries an optional list of business managers, taken from the
 * module's createAllSubject. Nothing is cached here, so each get() asks the module again, and a
 * null from the module throws instead of being injected.
 */
package app.customersupport.businessmanager;

import java.util.List;

public final class BusinessManagersListFactory implements dagger.internal.Factory<io.reactivex.subjects.Subject<option.Option<List<CustomerSupportBusinessManager>>>> {
  private final CustomerSupportBusinessManagerModule module;

  public BusinessManagersListFactory(CustomerSupportBusinessManagerModule module) {
    this.module = module;
  }

  public static BusinessManagersListFactory create(CustomerSupportBusinessManagerModule module) {
    return new BusinessManagersListFactory(module);
  }

  public static io.reactivex.subjects.Subject<option.Option<List<CustomerSupportBusinessManager>>> provideBusinessManagers(CustomerSupportBusinessManagerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAllSubject());
  }

  @Override
  public io.reactivex.subjects.Subject<option.Option<List<CustomerSupportBusinessManager>>> get() {
    return provideBusinessManagers(module);
  }
}
