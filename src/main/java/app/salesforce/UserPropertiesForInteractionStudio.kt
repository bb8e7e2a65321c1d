package app.salesforce

import app.extensions.toImmutableMap

/**
 * Class representing set of user properties for Salesforce Interaction Studio
 */
data class UserPropertiesForInteractionStudio(
        private val msisdn: String,
        private val accountNumber: String,
        private val email: String,
        private val segment: String
) {

    /**
     * Returns whether there are any non-blank properties out of the available ones
     */
    fun hasProperties(): Boolean {
        // Builds the full map only to test it, so this agrees with asMap() by construction; true
        // when at least one of the four values has a non-whitespace character.
        return asMap().isNotEmpty()
    }

    /**
     * Returns map of the non-blank properties
     */
    fun asMap(): Map<String, String> {
        // 1. Build initial map of properties
        val propertiesMap = mutableMapOf<String, String>()
        // 2. Set values to it
        if (msisdn.isNotBlank()) {
            // Blank values are left out rather than stored as empty strings, so consumers never
            // see a key with no usable value.
            propertiesMap[SF_MSISDN_PROPERTY_KEY] = msisdn
        }
        if (accountNumber.isNotBlank()) {
            propertiesMap[SF_ACCOUNT_PROPERTY_KEY] = accountNumber
        }
        if (email.isNotBlank()) {
            propertiesMap[SF_USERNAME_PROPERTY_KEY] = email
        }
        // Each key is added independently; with all four blank the returned map is empty, which
        // callers treat as "no properties".
        if (segment.isNotBlank()) {
            propertiesMap[SF_SEGMENT_PROPERTY_KEY] = segment
        }
        // 3. Return map out
        return propertiesMap.toImmutableMap()
    }
}

/**
 * Key which is used to store Msisdn value
 */
private const val SF_MSISDN_PROPERTY_KEY = "MSISDN"
/**
 * Key which is used to store Account Number value
 */
private const val SF_ACCOUNT_PROPERTY_KEY = "Account"

/**
 * Key which is used to store Email value
 */
private const val SF_USERNAME_PROPERTY_KEY = "Username"

/**
 * Key which is used to store User segment value
 */
private const val SF_SEGMENT_PROPERTY_KEY = "Segment"
