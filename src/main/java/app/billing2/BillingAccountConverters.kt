/*
 * Turns card types, tariff types, account lists and permission lists into JSON text and back with
 * Gson, so each value fits in one Room column. Each type has a writer and a reader, and Room pairs
 * them by their String parameter or result. The list pair maps null to null both ways, while the
 * card and tariff pair take and return non-null values. A new Gson is made on each call, so the
 * class keeps no state.
 */
package app.billing2

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.CardType
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.TariffType

class BillingAccountConverters {
    @TypeConverter
    fun cardTypeToJson(cardType: CardType): String {
        return Gson().toJson(cardType)
    }

    @TypeConverter
    fun accountsToJson(_accounts: ArrayList<AccountItem>?): String? {
        // A null list returns null instead of going to Gson, which would write the text "null";
        // accountsFromJson turns a null column back into null.
        if (_accounts != null) {
            return Gson().toJson(_accounts)
        }

        return null
    }

    @TypeConverter
    fun numbersToJson(permissions: ArrayList<AccountPermission>?): String? {
        if (permissions != null) {
            return Gson().toJson(permissions)
        }

        return null
    }

    @TypeConverter
    fun tariffTypeToJson(tariffType: TariffType): String {
        return Gson().toJson(tariffType)
    }

    @TypeConverter
    fun cardTypeFromJson(value: String): CardType {
        val cardTypeToken = object : TypeToken<CardType>() {}.type
        return Gson().fromJson<CardType>(value, cardTypeToken)
    }

    @TypeConverter
    fun accountsFromJson(text: String?): ArrayList<AccountItem>? {
        if (text != null) {
            // The anonymous TypeToken subclass keeps the element type AccountItem, which erasure
            // drops from ArrayList; without it Gson would fill the list with generic maps instead
            // of AccountItem objects.
            val accountItemListTypeToken = object : TypeToken<ArrayList<AccountItem>>() {}.type
            return Gson().fromJson<ArrayList<AccountItem>>(text, accountItemListTypeToken)
        } else {
            return null
        }
    }

    @TypeConverter
    fun numbersFromJson(text: String?): ArrayList<AccountPermission>? {
        if (text != null) {
            // The same generic capture as above, here for AccountPermission elements.
            val tariffListTypeToken =
                object : TypeToken<ArrayList<AccountPermission>>() {}.type
            return Gson().fromJson<ArrayList<AccountPermission>>(text, tariffListTypeToken)
        } else {
            return null
        }
    }

    @TypeConverter
    fun tariffTypeFromJson(value: String): TariffType {
        val tariffTypeToken = object : TypeToken<TariffType>() {}.type
        return Gson().fromJson<TariffType>(value, tariffTypeToken)
    }
}
