/*
 * Supplies the RxJava Subject of optional registration payloads from the module's provideSubject,
 * the same type RegisterVerificationPayloadCacheFactory takes as input. get() delegates to the
 * static provideSubject, whose not-null check throws on a null Subject.
 */
package app.registration.di;

import option.Option;
import io.reactivex.subjects.Subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterVerificationSubjectProviderFactory implements Factory<Subject<Option<RegisterVerificationPayload>>> {
    private final RegisterVerificationModule module;

    public RegisterVerificationSubjectProviderFactory(RegisterVerificationModule module) {
        this.module = module;
    }

    public static RegisterVerificationSubjectProviderFactory create(RegisterVerificationModule module) {
        return new RegisterVerificationSubjectProviderFactory(module);
    }

    public static Subject<Option<RegisterVerificationPayload>> provideSubject(RegisterVerificationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSubject());
    }

    @Override
    public Subject<Option<RegisterVerificationPayload>> get() {
        // The module is asked again on each call, so whether consumers share one Subject depends
        // on the module or on scoping.
        return provideSubject(this.module);
    }
}
