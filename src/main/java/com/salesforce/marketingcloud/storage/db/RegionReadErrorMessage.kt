package com.salesforce.marketingcloud.storage.db

/**
 * Error message returned when reading a region fails.
 */
internal object RegionReadErrorMessage : () -> String {
    /**
     * The text is built only when invoked, since the object itself is the message supplier.
     */
    override fun invoke(): String = "Unable to read region from DB"
}
