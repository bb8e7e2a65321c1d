/*
 * Lists six settings sections; ordinal values follow declaration order.
 */
package app.settings.di;

public enum SettingsSection {
  APP_SETTINGS,
  LOGOUT,
  PROFILE_SETTINGS,
  GDPR_SETTINGS,
  PAYMENT_SETTINGS,
  PASSPHRASE
}
