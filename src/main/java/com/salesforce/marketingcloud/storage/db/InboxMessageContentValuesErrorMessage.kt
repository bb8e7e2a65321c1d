package com.salesforce.marketingcloud.storage.db

/**
 * Error message returned when the [ContentValues] for an [InboxMessage] update can't be created.
 */
internal object InboxMessageContentValuesErrorMessage : () -> String {
    /**
     * The text is built only when invoked, since the object itself is the message supplier.
     */
    override fun invoke(): String = "Unable to create ContentValues for InboxMessage.  Update failed"
}
