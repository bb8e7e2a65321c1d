/*
 * Hands out the repository module's user subject under the component's factory name. create() is
 * the only way in, since the constructor is private, and it builds a UserFlowFactory from the
 * module. Every get() then forwards to that factory, and nothing is cached here.
 */
package user;

import app.user2.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import option.Option;

/**
 * The component's name for {@link UserFlowFactory}: get() builds the same product, from the same providers.
 */
public final class UserRepositoryModule_ProvideSubjectFactory implements InstanceProvider<Subject<Option<User>>> {
    private final UserFlowFactory delegate;

    private UserRepositoryModule_ProvideSubjectFactory(UserFlowFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Subject<Option<User>> get() {
        // Whether callers share one subject or get a new one depends only on the delegate.
        return delegate.get();
    }

    public static UserRepositoryModule_ProvideSubjectFactory create(UserRepositoryModule module) {
        return new UserRepositoryModule_ProvideSubjectFactory(UserFlowFactory.create(module));
    }
}
