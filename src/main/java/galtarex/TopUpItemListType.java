/*
 * Holds the generic type ArrayList<Item> for Gson's fromJson.
 */
package galtarex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TopUpItemListType extends TypeToken<ArrayList<MsisdnGaltaRex.Item>> {
    TopUpItemListType() {}
}
