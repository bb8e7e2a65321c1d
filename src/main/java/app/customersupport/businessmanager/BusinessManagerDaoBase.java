package app.customersupport.businessmanager;

import app.cache2.Cache;

/**
 * Cache keyed by String, holding CustomerSupportBusinessManager rows.
 */
public abstract class BusinessManagerDaoBase implements Cache<String, CustomerSupportBusinessManager> {

  public abstract CustomerSupportBusinessManager findByAccountNumber(String accountNumber);

  public abstract void deleteByAccountNumber(String accountNumber);

  /** The repository looks a manager up by the billing account it serves. */
  @Override
  public CustomerSupportBusinessManager getById(String accountNumber) {
    return findByAccountNumber(accountNumber);
  }

  @Override
  public void deleteById(String accountNumber) {
    deleteByAccountNumber(accountNumber);
  }
}
