/*
 * Room type converters that store a SocialNetwork column as Gson JSON text; a null column reads
 * back as null.
 */
package app.register.data

import androidx.room.TypeConverter
import app.register.model.SocialNetwork
import com.google.gson.Gson

class SocialNetworkJsonConverter {

  @TypeConverter
  fun toJson(socialNetwork: SocialNetwork): String = Gson().toJson(socialNetwork)

  @TypeConverter
  fun fromJson(s: String?): SocialNetwork? = s?.let { Gson().fromJson(it, SocialNetwork::class.java) }
}
