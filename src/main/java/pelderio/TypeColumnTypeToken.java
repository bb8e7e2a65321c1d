/*
 * Gson TypeToken that captures PeldeRio.MsisdnType for fromTypeJson; it can be constructed only
 * within its package.
 */
package pelderio;

import com.google.gson.reflect.TypeToken;

public final class TypeColumnTypeToken extends TypeToken<PeldeRio.MsisdnType> {
  TypeColumnTypeToken() {}
}
