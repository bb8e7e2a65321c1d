package com.salesforce.marketingcloud.storage.db

/**
 * Error message returned when reading the [InboxMessage] fails.
 */
internal object InboxMessageReadErrorMessage : () -> String {
    /**
     * The text is built only when invoked, since the object itself is the message supplier.
     */
    override fun invoke(): String = "Failed to read InboxMessage from our local storage."
}
