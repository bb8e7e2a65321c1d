/*
 * Turns a keys response into one RemoteCacheKey per keyList entry. A null keyList gives an empty
 * list, and any exception during the build is rethrown as IncorrectParameterException naming the
 * response and the cause message.
 */
package remotecache

import app.error.IncorrectParameterException
import mapper.Mapper
import keys.Key2 as Key

internal class RemoteCacheKeyMapper : Mapper<Key, ArrayList<RemoteCacheKey>> {

    override fun apply(getRemoteCacheKeysResponse: Key): ArrayList<RemoteCacheKey> {
        return try {
            ArrayList<RemoteCacheKey>().apply {
                getRemoteCacheKeysResponse.keyList?.forEach { key ->
                    add(RemoteCacheKey(key = key))
                }
            }
        } catch (e: Exception) {
            throw IncorrectParameterException("$getRemoteCacheKeysResponse, raw= ${e.message}")
        }
    }
}
