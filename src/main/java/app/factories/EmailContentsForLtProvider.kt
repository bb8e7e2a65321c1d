/*
 * Points the shared email builder at the LT subject and body string resources, which the base
 * class formats with the caller's values.
 */
package app.factories

import android.content.Context

import lv.bite.manabite.R

class EmailContentsForLtProvider(
  context: Context
) : EmailContentsProvider(context) {
    override fun getSubjectMsisdnResId(): Int =
      R.string.customer_support_message_subject_msisdn_lt

    override fun getSubjectBillingAccountResId(): Int =
      R.string.customer_support_message_subject_billing_account_lt

    override fun getBodyResId(): Int =
      R.string.customer_support_message_body_lt
}
