/*
 * Supplies the Subject of an optional RemoteCacheKey list for Dagger. get() asks the held
 * RemoteCacheModule for provideRemoteCacheSubject.
 */
package remotecache;

import java.util.List;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import option.Option;

public final class RemoteCacheKeysFactory implements Factory<Subject<Option<List<RemoteCacheKey>>>> {
  private final RemoteCacheModule module;

  public RemoteCacheKeysFactory(RemoteCacheModule module) {
    this.module = module;
  }

  public static RemoteCacheKeysFactory create(RemoteCacheModule module) {
    return new RemoteCacheKeysFactory(module);
  }

  public static Subject<Option<List<RemoteCacheKey>>> provideRemoteCacheKeys(RemoteCacheModule instance) {
    // checkNotNull throws on a null Subject, so the repository factory that takes this type always
    // receives a live stream.
    return Preconditions.checkNotNull(instance.provideRemoteCacheSubject());
  }

  @Override
  public Subject<Option<List<RemoteCacheKey>>> get() {
    return provideRemoteCacheKeys(module);
  }
}
