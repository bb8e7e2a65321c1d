/*
 * Builds support email contents from string resources that subclasses choose, so one formatting
 * path serves every language.
 */
package app.factories

import android.content.Context

abstract class EmailContentsProvider(private val context: Context) {

    protected abstract fun getSubjectMsisdnResId(): Int
    protected abstract fun getSubjectBillingAccountResId(): Int
    protected abstract fun getBodyResId(): Int

    /**
     * Each resource is a format string taking one argument: the subject gets the number and the
     * body gets the user's email.
     */
    fun buildMsisdnEmail(msisdn: String, email: String): EmailContents {
        val subject = context.getString(getSubjectMsisdnResId(), msisdn)
        val body = context.getString(getBodyResId(), email)
        return EmailContents(subject, body)
    }

    fun buildBillingAccountEmail(billingAccount: String, email: String): EmailContents {
        val subject = context.getString(getSubjectBillingAccountResId(), billingAccount)
        val body = context.getString(getBodyResId(), email)
        return EmailContents(subject, body)
    }
}
