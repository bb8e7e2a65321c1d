package app.features2;

import app.cache2.SingleValueCache;

/**
 * FeaturesDaoBase is the abstract base of the Room DAO implementation
 * that stores a single FeaturesEntity.
 */
public abstract class FeaturesDaoBase implements SingleValueCache<FeaturesEntity> {
}
