package app.model;

public enum IdentifierType {

    /**
     * Phone number type.
     */
    MSISDN,

    /**
     * Identifier kind other than a phone number.
     */
    ZENRAVAN,
}
