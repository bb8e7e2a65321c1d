/*
 * Builds a ResetPasswordRepository from a logger and the two reset password services, passing them
 * to the constructor unchanged and in order; each call to create returns a new instance.
 */
package resetpassword

import logging.Logger
import lv.bite.manabite.network.services.limitedapi.resetpassword.PostResetPasswordService
import lv.bite.manabite.network.services.limitedapi.resetpassword.PutResetPasswordService

class ResetPasswordRepositoryFactory {

    fun create(
        logger: Logger,
        postResetPasswordService: PostResetPasswordService,
        putResetPasswordService: PutResetPasswordService
    ): ResetPasswordRepository {
        return ResetPasswordRepository(
            logger,
            postResetPasswordService,
            putResetPasswordService
        )
    }

}
