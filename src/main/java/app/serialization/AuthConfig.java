/*
 * Combines the kotlinx Encoder and CompositeEncoder roles and exposes a Json instance.
 */
package app.serialization;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface AuthConfig extends Encoder, CompositeEncoder {
    kotlinx.serialization.json.Json getAuthProvider();
}
