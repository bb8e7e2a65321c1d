/*
 * Set of three contact options, with None as an explicit no-contact value.
 */
package app.factories2;

public enum ContactType {
  Call,
  Email,
  None
}
