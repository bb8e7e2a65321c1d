/*
 * Exposes a Set of String names, which implementations decide how to fill.
 */
package core;

import java.util.Set;

public interface NameSetProvider {
	Set<String> getNames();
}
