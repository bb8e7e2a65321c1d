/*
 * Converts an SMS verification send reply into a RegisterVerificationPayload carrying the reply's
 * payload string.
 */
package app.registration.di

import app.error.IncorrectParameterException
import mapper.Mapper
import msisdn.SendMsisdnVerificationResponse

class RegisterVerificationPayloadMapper : Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload> {

    override fun apply(sendMsisdnVerificationResponse: SendMsisdnVerificationResponse): RegisterVerificationPayload {
        return try {
            // A null payload makes !! throw; the catch rethrows any exception as
            // IncorrectParameterException built from the reply's string form and the original
            // message.
            RegisterVerificationPayload(payload = sendMsisdnVerificationResponse.payload!!)
        } catch (ex: Exception) {
            throw IncorrectParameterException("$sendMsisdnVerificationResponse,  raw= ${ex.message}")
        }
    }
}
