/*
 * The three abstract methods do the work. initLogin, getLoginState and verify are default methods
 * that forward one-to-one, so an implementation has to supply only the first three.
 */
package app.esignature

import app.register.model.RegistrationState
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Verifies the signed-in user's identity by mobile e-signature: start (returns the control code
 * the phone shows), poll the state, then authorize.
 */
interface ESignatureAuthorizeRepository {

    fun initESignatureAuthorization(msisdn: String, personalCode: String): Single<String>

    fun authorizeESignature(): Completable

    fun getESignatureState(): Single<RegistrationState>

    // The names the interactors call.

    fun initLogin(msisdn: String, personalCode: String): Single<String> = initESignatureAuthorization(msisdn, personalCode)

    fun getLoginState(): Single<RegistrationState> = getESignatureState()

    /**
     * verify completes or fails exactly as authorizeESignature does, and adds no checks of its
     * own.
     */
    fun verify(): Completable = authorizeESignature()
}
