/*
 * Turns a registration HTTP response and its network into a storable payload.
 */
package app.register.data

import mapper.BiMapper
import app.error.IncorrectParameterException
import app.register.model.SocialNetwork
import registerresponse.EmailRegisterResponse
import retrofit2.Response

class RegisterPayloadMapper : BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload> {

  /**
   * A missing body or token makes the !! throw; that or any other exception is rethrown as
   * IncorrectParameterException carrying the response text and the original message.
   */
  override fun map(registerResponse: Response<EmailRegisterResponse>, socialNetwork: SocialNetwork): RegisterPayload = try {
    val payload = registerResponse.body()!!.token!!

    RegisterPayload(socialNetwork = socialNetwork, payload = payload)
  } catch (e: Exception) {
    throw IncorrectParameterException("$registerResponse,  raw= ${e.message}")
  }
}
