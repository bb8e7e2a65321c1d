/*
 * Builds a NumberDuplicateEntity from a GetCybeLixResponse and stamps it with the current time.
 * Any exception raised while building it is printed and rethrown as IncorrectParameterException,
 * which carries the response and the original message.
 */
package app.numberduplicate2

import app.error.IncorrectParameterException
import mapper.Mapper
import app.numberduplicate2.NumberDuplicateEntity.LinkStatus
import app.numberduplicate2.NumberDuplicateEntity.WatchType
import app.cybelix.GetCybeLixResponse

class NumberDuplicateEntityMapper : Mapper<GetCybeLixResponse, NumberDuplicateEntity> {

    override fun apply(getCybeLixResponse: GetCybeLixResponse): NumberDuplicateEntity {
        return try {
            // msisdn is left at its default here because the repository sets it after mapping; a
            // null status makes the !! throw, which ends in the catch.
            NumberDuplicateEntity(
                lastUpdateTime = System.currentTimeMillis(),
                status = LinkStatus.fromString(getCybeLixResponse.status!!),
                linkedOn = getCybeLixResponse.linkedOn,
                linkedMsisdn = getCybeLixResponse.item?.linkedMsisdn,
                changing = getCybeLixResponse.changing ?: false,
                watchType = WatchType.fromType(getCybeLixResponse.type ?: "")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            throw IncorrectParameterException("$getCybeLixResponse, raw= ${e.message}")
        }
    }
}
