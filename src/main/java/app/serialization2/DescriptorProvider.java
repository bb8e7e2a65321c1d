package app.serialization2;

import fh.SerializerModule;

/**
 * Gives a format access to the module used to resolve codecs.
 */
public interface DescriptorProvider {
	SerializerModule getSchema();
}
