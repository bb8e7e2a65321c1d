/*
 * Holds one saved card's id, number and expiration date.
 */
package app.creditcard

data class CreditCard(val cardId: Int, val number: String, val expirationDate: String)
