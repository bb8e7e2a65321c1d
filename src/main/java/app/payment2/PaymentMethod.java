/*
 * Closed set of two payment options: BANKLINK and CARD.
 */
package app.payment2;

public enum PaymentMethod {
  BANKLINK, CARD
}
