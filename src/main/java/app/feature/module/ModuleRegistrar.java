/*
 * Declares one callback that adds its entries to a TranslationsMap.
 */
package app.feature.module;

public interface ModuleRegistrar {
    void register(TranslationsMap map);
}
