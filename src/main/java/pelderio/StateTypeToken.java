/*
 * Gson TypeToken that captures PeldeRio.MsisdnStatus for fromStateJson; it can be constructed only
 * within its package.
 */
package pelderio;

import com.google.gson.reflect.TypeToken;

public final class StateTypeToken extends TypeToken<PeldeRio.MsisdnStatus> {
  StateTypeToken() {}
}
