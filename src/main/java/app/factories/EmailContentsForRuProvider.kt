/*
 * Points the shared email builder at the RU subject and body string resources, which the base
 * class formats with the caller's values.
 */
package app.factories

import android.content.Context

import lv.bite.manabite.R

class EmailContentsForRuProvider(
  context: Context
) : EmailContentsProvider(context) {

    override fun getSubjectMsisdnResId(): Int =
      R.string.customer_support_message_subject_msisdn_ru

    override fun getSubjectBillingAccountResId(): Int =
      R.string.customer_support_message_subject_billing_account_ru

    override fun getBodyResId(): Int =
      R.string.customer_support_message_body_ru
}
