/*
 * Enumerates four verification methods: MSISDN, ZENRAVAN, BANKLINK and ESIGNATURE.
 */
package verification;

public enum VerificationMethod {

    MSISDN, ZENRAVAN, BANKLINK, ESIGNATURE;

}
