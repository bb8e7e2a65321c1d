/*
 * Lists four verification choices; ordinal() follows declaration order, with EMAIL at 0.
 */
package app.verification;

public enum VerificationMethod {
	EMAIL,
	BANKLINK,
	SOCIAL,
	ESIGNATURE
}
