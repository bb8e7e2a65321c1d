/*
 * Supplies the LV subject and body string resources, which the inherited builder methods fill with
 * the number, account or address.
 */
package app.factories

import android.content.Context

import lv.bite.manabite.R

class EmailContentsForLvProvider(
  context: Context
) : EmailContentsProvider(context) {
    override fun getSubjectMsisdnResId(): Int =
      R.string.customer_support_message_subject_msisdn_lv

    override fun getSubjectBillingAccountResId(): Int =
      R.string.customer_support_message_subject_billing_account_lv

    override fun getBodyResId(): Int =
      R.string.customer_support_message_body_lv
}
