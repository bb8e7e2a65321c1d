/*
 * Combines the kotlinx Decoder and CompositeDecoder roles, exposing a Json instance and a
 * JsonElement payload.
 */
package app.serialization;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.json.JsonElement;

public interface ServiceConfig extends Decoder, CompositeDecoder {
    kotlinx.serialization.json.Json getAuthProvider();

    JsonElement getJsonPayload();
}
