package app.customersupport.businessmanager;

import app.cache2.Cache;

/**
 * Cache keyed by String, holding CustomerSupportBusinessManager rows.
 */
public abstract class BusinessManagerDaoBase implements Cache<String, CustomerSupportBusinessManager> {
}
