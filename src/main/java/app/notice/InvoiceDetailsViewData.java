/*
 * Supplies a Subject carrying an optional list of DashboardPageItem, taken from
 * ListViewHandler.module(). The factory holds no state and is kept as one lazily created instance
 * in InstanceHolder, which both create and getInstance return.
 */
package app.notice;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import option.Option;
import io.reactivex.subjects.Subject;

public final class InvoiceDetailsViewData implements Factory<Subject<Option<List<DashboardPageItem>>>> {
  @Override
  public Subject<Option<List<DashboardPageItem>>> get() {
    return newInstance();
  }

  /** The component's name for getInstance(). */
  public static InvoiceDetailsViewData create() {
    return getInstance();
  }

  public static InvoiceDetailsViewData getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Option<List<DashboardPageItem>>> newInstance() {
    // Throws a NullPointerException if module() returns null.
    return Preconditions.checkNotNullFromProvides(ListViewHandler.module());
  }

  private static final class InstanceHolder {
    private static final InvoiceDetailsViewData INSTANCE = new InvoiceDetailsViewData();
  }
}
