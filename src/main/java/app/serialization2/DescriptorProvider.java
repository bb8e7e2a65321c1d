/*
 * Exposes a kotlinx SerializersModule through getSchema; StringFormat extends it.
 */
package app.serialization2;

import kotlinx.serialization.modules.SerializersModule;

public interface DescriptorProvider {
	SerializersModule getSchema();
}
