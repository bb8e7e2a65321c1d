package resetpassword

import app.errors.ApiErrorCompletableTransformer
import logging.Logger
import app.requests.PostResetPasswordRequest
import app.requests.PutResetPasswordRequest
import io.reactivex.Completable
import lv.bite.manabite.network.services.limitedapi.resetpassword.PostResetPasswordService
import lv.bite.manabite.network.services.limitedapi.resetpassword.PutResetPasswordService

class ResetPasswordRepository(
    private val logger: Logger,
    private val postResetPasswordService: PostResetPasswordService,
    private val putResetPasswordService: PutResetPasswordService
) {

    /**
     * Sends the reset password request; any failure goes through the API error transformer, so
     * callers see mapped errors.
     */
    fun postResetPassword(postResetPasswordRequest: PostResetPasswordRequest): Completable {
        val tag = "ResetPasswordRepository"
        logger.debug(tag, "postResetPassword()")

        return postResetPasswordService
            .postResetPasswordService(postResetPasswordRequest)
            .compose(ApiErrorCompletableTransformer.create())
    }

    /**
     * The put request goes through the service method named postResetPasswordService, the same
     * name used by the post call above.
     */
    fun putResetPassword(putResetPasswordRequest: PutResetPasswordRequest): Completable {
        val tag = "ResetPasswordRepository"
        logger.debug(tag, "putResetPassword()")

        return putResetPasswordService
            .postResetPasswordService(putResetPasswordRequest)
            .compose(ApiErrorCompletableTransformer.create())
    }

}
