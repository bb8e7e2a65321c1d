package briredor

import app.error.IncorrectParameterException
import compatibility.GetBrireDorResponse
import mapper.Mapper as Function

/**
 * Turns the compatibility response into a BrireDor, so that repositories can use it
 * directly in a map step.
 */
class BrireDorMapper : Function<GetBrireDorResponse, BrireDor> {
    override fun apply(response: GetBrireDorResponse): BrireDor {
        return try {
            // A null compatible flag throws here and is rethrown below, so a response without the
            // flag fails the stream instead of defaulting to false.
            BrireDor(compatible = response.compatible!!)
        } catch (e: Exception) {
            throw IncorrectParameterException("$response, " + " raw= " + e.message)
        }
    }

}
