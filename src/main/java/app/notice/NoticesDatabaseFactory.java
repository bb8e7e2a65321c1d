/*
 * Provides the NoticesDatabase, which ListViewHandler.serviceProvider builds from an Android
 * Context. get resolves the context on each call and so calls serviceProvider anew each time. Any
 * single-instance behaviour comes from that method or from how the binding is scoped.
 */
package app.notice;

import android.content.Context;

import lv.bite.manabite.data.repositories.noticesrepository.NoticesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticesDatabaseFactory implements Factory<NoticesDatabase> {
  private final Provider<Context> contextProvider;

  public NoticesDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoticesDatabase get() {
    return newInstance(contextProvider.get());
  }

  public static NoticesDatabaseFactory create(Provider<Context> contextProvider) {
    return new NoticesDatabaseFactory(contextProvider);
  }

  public static NoticesDatabase newInstance(Context context) {
    // Throws a NullPointerException if serviceProvider returns null.
    return Preconditions.checkNotNullFromProvides(ListViewHandler.serviceProvider(context));
  }
}
