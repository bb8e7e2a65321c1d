package galtarex;

import app.cache2.Cache;

/**
 * Abstract store class which will be used to handle caching data.
 */
public abstract class GaltaRexStore implements Cache<String, MsisdnGaltaRex> {
}
