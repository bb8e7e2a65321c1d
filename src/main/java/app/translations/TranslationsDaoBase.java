/*
 * Abstract SingleValueCache of Translations; it declares no members itself.
 */
package app.translations;

import app.cache2.SingleValueCache;

public abstract class TranslationsDaoBase implements SingleValueCache<Translations>  {
}
