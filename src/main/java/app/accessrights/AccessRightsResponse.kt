/*
 * Gson model of an access-rights reply: one user (id, username) with the accounts they can reach,
 * each account holding its items and both account-level and item-level permission lists. Every
 * property is nullable and defaults to null, so a missing JSON key leaves null and readers must
 * null-check.
 */
package app.accessrights

import com.google.gson.annotations.SerializedName

data class AccessRightsResponse(
  @SerializedName("id") var id: Long? = null,
  @SerializedName("username") var username: String? = null,
  @SerializedName("accounts") var accounts: ArrayList<Account>? = null
) {

  /**
   * One account the user may act on; its permissions list is separate from the permissions held by
   * each of its items.
   */
  data class Account(
    @SerializedName("account_number") var accountNumber: String? = null,
    @SerializedName("account_name") var accountName: String? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("customer_type") var customerType: String? = null,
    @SerializedName("items") var items: ArrayList<Item>? = null,
    @SerializedName("permissions") var permissions: ArrayList<String>? = null
  ) {

    /**
     * An entry under an account, identified by msisdn, with its own permission strings.
     */
    data class Item(
      @SerializedName("name") var name: String? = null,
      @SerializedName("card_type") var cardType: String? = null,
      @SerializedName("tariff_type") var tariffType: String? = null,
      @SerializedName("msisdn") var msisdn: String? = null,
      @SerializedName("permissions") var permissions: ArrayList<String>? = null
    ) {
      override fun toString(): String {
        return "Item(name=$name, cardType=$cardType, tariffType=$tariffType, msisdn=$msisdn, permissions=$permissions)"
      }
    }

    override fun toString(): String {
      // The items list prints through ArrayList's toString, which calls Item.toString for each
      // entry.
      return "Account(accountNumber=$accountNumber, accountName=$accountName, type=$type, customerType=$customerType, items=$items, permissions=$permissions)"
    }
  }

  override fun toString(): String {
    return "GetAccessRightsResponse(id=$id, username=$username, accounts=$accounts)"
  }
}
