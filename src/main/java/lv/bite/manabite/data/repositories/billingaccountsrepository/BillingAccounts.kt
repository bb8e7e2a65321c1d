/*
 * Models a customer's billing accounts as nested data: a root with an id, a mutable list of
 * account items and an update timestamp, each item holding its own list of numbers (Msisdn) and
 * permissions. Four enums turn raw strings into constants by exact, case-sensitive comparison and
 * fall back to NONE when nothing matches. Alias properties and functions expose the same fields
 * under extra names, and @JvmName renames the accessors whose JVM signatures would otherwise
 * clash. Only AccountItem and Msisdn implement Serializable.
 */
package lv.bite.manabite.data.repositories.billingaccountsrepository

import java.io.Serializable

/**
 * The defaults give an empty instance: id 0, no items, lastUpdateTime 0. items is a mutable
 * ArrayList and lastUpdateTime is a var, so both can change after construction.
 */
data class BillingAccounts(
    val id: Long = 0L,
    val items: ArrayList<AccountItem> = ArrayList(),
    var lastUpdateTime: Long = 0,
) {
    /**
     * selected is a constructor property, so it takes part in the generated equals and hashCode.
     * Two items that differ only in selection are unequal, and toggling an item changes its hash
     * while it sits in a hashed collection.
     */
    data class AccountItem(
        val accountNumber: String,
        val accountDisplayNumber: String,
        val accountName: String?,
        val customerType: CustomerType,
        var msisdns: ArrayList<Msisdn>,
        val permissions: ArrayList<Msisdn.AccountPermission>,
        var selected: Boolean = false
    ) : Serializable {

        /** The name most callers use for [selected]. */
        var isSelected: Boolean
            get() = selected
            /**
             * A Kotlin property named isSelected gets the JVM setter setSelected, which would
             * clash with the setter of selected; the rename to setIsSelected avoids that clash.
             */
            @JvmName("setIsSelected") set(value) { selected = value }

        /** The name the invoice PDF files are keyed by. */
        val billingAccountNumber: String
            get() = accountNumber

        /**
         * NONE carries the literal string "null", but fromType never compares against it. A null
         * argument, the text "null", or any unknown value all reach the else branch and return
         * NONE.
         */
        enum class CustomerType(val type: String) {
            NONE("null"),
            BUSINESS("business"),
            PRIVATE("private"),
            ;

            companion object {
                // Unknown or missing types map to NONE
                fun fromValue(type: String?) = fromType(type)

                /**
                 * The match is exact, so "Business" or " business" also yields NONE.
                 */
                fun fromType(type: String?): CustomerType {
                    return when (type) {
                        CustomerType.BUSINESS.type -> CustomerType.BUSINESS
                        CustomerType.PRIVATE.type -> CustomerType.PRIVATE
                        else -> {
                            CustomerType.NONE
                        }
                    }
                }
            }
        }

        /**
         * The mutable msisdn and selected fields are part of the generated equals and hashCode, so
         * changing either changes equality.
         */
        data class Msisdn(
            val id: Int = 0,
            val accountNumber: String,
            var msisdn: String = "",
            val name: String? = null,
            val cardType: CardType = CardType.NONE,
            val tariffType: TariffType = TariffType.NONE,
            val permissions: ArrayList<AccountPermission> = ArrayList(),
            var selected: Boolean = false,
        ) : Serializable {

            /** The name most callers use for [selected]. */
            var isSelected: Boolean
                get() = selected
                /**
                 * This uses the same rename as AccountItem.isSelected, for the same setSelected
                 * clash.
                 */
                @JvmName("setIsSelected") set(value) { selected = value }

            /** The name the tariff plan and service interactors read [tariffType] by. */
            val tariffType2: TariffType
                get() = tariffType

            /** The billing account number under the name the eSIM interactors read it by. */
            val merchantNumber: String
                get() = accountNumber

            /** [cardType] and [tariffType] in the forms the eSIM mapper and interactors use. */
            val cardType2: CardType
                get() = cardType

            /**
             * The property tariffType already compiles to a JVM getTariffType(), so this function
             * gets the JVM name getTariffTypeCall. From Kotlin, both tariffType and
             * getTariffType() remain callable.
             */
            @JvmName("getTariffTypeCall")
            fun getTariffType(): TariffType = tariffType

            /**
             * Each constant's string equals its name.
             */
            enum class AccountPermission(val permission: String) {
                NONE("NONE"),
                OWNER("OWNER"),
                RATE_PLANS_VIEW("RATE_PLANS_VIEW"),
                RATE_PLANS_EDIT("RATE_PLANS_EDIT"),
                DEVICES_VIEW("DEVICES_VIEW"),
                DEVICES_EDIT("DEVICES_EDIT"),
                INVOICES_VIEW("INVOICES_VIEW"),
                INVOICES_EDIT("INVOICES_EDIT"),
                PARTIAL_ACCOUNT("PARTIAL_ACCOUNT"),
                DEVICES_PURCHASES_VIEW("DEVICES_PURCHASES_VIEW"),
                DEVICES_PURCHASES_EDIT("DEVICES_PURCHASES_EDIT"),
                ;

                companion object {
                    fun fromValue(permission: String) = fromPermission(permission)

                    /**
                     * NONE has no branch of its own, so "NONE", "owner" or any unlisted string all
                     * fall to the else branch and return NONE.
                     */
                    fun fromPermission(permission: String): AccountPermission {
                        return when (permission) {
                            AccountPermission.OWNER.permission -> AccountPermission.OWNER
                            AccountPermission.RATE_PLANS_VIEW.permission -> AccountPermission.RATE_PLANS_VIEW
                            AccountPermission.RATE_PLANS_EDIT.permission -> AccountPermission.RATE_PLANS_EDIT
                            AccountPermission.DEVICES_VIEW.permission -> AccountPermission.DEVICES_VIEW
                            AccountPermission.DEVICES_EDIT.permission -> AccountPermission.DEVICES_EDIT
                            AccountPermission.INVOICES_VIEW.permission -> AccountPermission.INVOICES_VIEW
                            AccountPermission.INVOICES_EDIT.permission -> AccountPermission.INVOICES_EDIT
                            AccountPermission.PARTIAL_ACCOUNT.permission -> AccountPermission.PARTIAL_ACCOUNT
                            AccountPermission.DEVICES_PURCHASES_VIEW.permission -> AccountPermission.DEVICES_PURCHASES_VIEW
                            AccountPermission.DEVICES_PURCHASES_EDIT.permission -> AccountPermission.DEVICES_PURCHASES_EDIT
                            else -> {
                                AccountPermission.NONE
                            }
                        }
                    }
                }
            }

            enum class CardType(val cardType: String) {
                NONE("NONE"),
                REGULAR("REGULAR"),
                ESIM("ESIM"),
                ;

                companion object {

                    fun fromValue(cardType: String) = fromCardType(cardType)

                    /**
                     * Matching is case-sensitive: "esim" returns NONE, not ESIM.
                     */
                    fun fromCardType(cardType: String): CardType {
                        return when (cardType) {
                            CardType.REGULAR.cardType -> CardType.REGULAR
                            CardType.ESIM.cardType -> CardType.ESIM
                            else -> {
                                CardType.NONE
                            }
                        }
                    }
                }
            }

            /**
             * shouldFetchPeldeRio is fixed per constant: VOICE, MBB and IOT carry true, TV and
             * NONE carry false.
             */
            enum class TariffType(val tariffType: String, val shouldFetchPeldeRio: Boolean) {
                VOICE("VOICE", true),
                MBB("MBB", true),
                IOT("IOT",true),
                TV("TV",false),
                NONE("NONE",false),
                ;

                /**
                 * isGo3 is true only for TV. A function isGo3() also exists; it is renamed on the
                 * JVM to isGo3Call because the property's getter already occupies isGo3().
                 */
                val isGo3: Boolean
                    get() = this == TV

                /** [isGo3] in the call form the interactors use. */
                @JvmName("isGo3Call")
                fun isGo3(): Boolean = isGo3

                companion object {

                    fun fromValue(tariffType: String) = fromTariffType(tariffType)

                    /**
                     * Unlike the other lookups, this scans every constant in declaration order,
                     * NONE included, and returns the first whose string matches. "MBB" returns at
                     * the second step, while "5G" matches nothing and falls through to NONE.
                     * values() builds a new array on each call.
                     */
                    fun fromTariffType(tariffType: String): TariffType {
                        for (value in TariffType.values()) {
                            if (value.tariffType == tariffType) {
                                return value
                            }
                        }
                        return TariffType.NONE
                    }
                }
            }
        }
    }
}
