package app.fenrofen;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Keeps the generic item list type available to Gson at runtime.
public final class DeviceListTypeToken extends TypeToken<ArrayList<DevicesOnLeaseEntity.Item>> {
   /**
    * Package-private, so only classes in this package create the token.
    */
   DeviceListTypeToken() {
   }
}
