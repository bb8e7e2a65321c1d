/*
 * Package-wide Gson instance, fetched once from Services at initialization.
 */
package preferences

import com.google.gson.Gson
import com.quatato.Services

val gson: Gson = Services.getGson()
