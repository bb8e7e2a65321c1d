/*
 * Maps a passphrase response to a Passphrase, wrapping any mapping failure in
 * IncorrectParameterException with the response text.
 */
package app.passphrase2

import app.error.IncorrectParameterException
import mapper.Mapper
import app.passphrase2.model.GetPassphraseResponse

class PassphraseResponseMapper : Mapper<GetPassphraseResponse, Passphrase> {
    override fun apply(getPassphraseResponse: GetPassphraseResponse): Passphrase {
        return try {
            // A missing passphrase becomes an empty string, and the account is left empty for the
            // repository to fill.
            Passphrase("", getPassphraseResponse.passphrase ?: "")
        } catch (e: Exception) {
            throw IncorrectParameterException(getPassphraseResponse.toString() + ",  raw= " + e.message)
        }
    }
}
