/*
 * Abstract DAO that binds tariff plan entities to the String-keyed Cache contract.
 */
package app.tariffplan;

import app.cache2.Cache;

public abstract class TariffPlanDao implements Cache<String, TariffPlanEntity> {
}
