/*
 * Supplies the mapper that turns a SendMsisdnVerificationResponse into a
 * RegisterVerificationPayload, taken from the module's provideMapper with no other inputs. get()
 * and the static provideSubject share one path, and the not-null check throws if the module
 * returns null.
 */
package app.registration.di;

import mapper.Mapper;
import msisdn.SendMsisdnVerificationResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterVerificationSubjectFactory implements Factory<Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload>> {
    private final RegisterVerificationModule module;

    public RegisterVerificationSubjectFactory(RegisterVerificationModule module) {
        this.module = module;
    }

    public static RegisterVerificationSubjectFactory create(RegisterVerificationModule module) {
        return new RegisterVerificationSubjectFactory(module);
    }

    public static Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload> provideSubject(RegisterVerificationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMapper());
    }

    @Override
    public Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload> get() {
        // There are no dependencies to resolve, so get() only delegates.
        return provideSubject(this.module);
    }
}
