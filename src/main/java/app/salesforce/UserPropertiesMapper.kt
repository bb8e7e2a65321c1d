/*
 * Builds a UserPropertiesForInteractionStudio from one (Msisdn, User, UserSegment) triple. The
 * msisdn and account number come from the first element, the email from the second and the segment
 * value from the third. Values are copied as they are, blank ones included, and asMap later leaves
 * the blanks out.
 */
package app.salesforce

import logging.Logger
import mapper.Mapper
import app.user2.User
import app.usersegment.UserSegment
import kotlin.Triple as CombinedTriple
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn

/**
 * Maps combined triple (MSISDN, User, UserSegment) to [UserPropertiesForInteractionStudio] object
 */
class UserPropertiesMapper(
    private val logger: Logger,
) : Mapper<CombinedTriple<Msisdn, User, UserSegment>, UserPropertiesForInteractionStudio> {

    override fun apply(result: CombinedTriple<Msisdn, User, UserSegment>): UserPropertiesForInteractionStudio {
        // 1. Extract values
        val msisdn = result.first.msisdn
        val accountNumber = result.first.accountNumber
        val email = result.second.email
        val segment = result.third.value
        // Writes all four values, email and msisdn included, to the log on every mapping, so each
        // combined emission produces one log line.
        logger.log(TAG, "apply() msisdn=$msisdn, accountNumber=$accountNumber, email=$email, segment=$segment")
        // 2. Create UserPropertiesForInteractionStudio object
        return UserPropertiesForInteractionStudio(
                msisdn = msisdn,
                accountNumber = accountNumber,
                email = email,
                segment = segment
        )
    }

    companion object {
        private const val TAG = "UserPropertiesMapper"
    }
}
