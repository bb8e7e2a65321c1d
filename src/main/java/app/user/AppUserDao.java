/*
 * Abstract base that fixes SingleValueDao to AppUser; AppUserDaoImpl supplies the SQL.
 */
package app.user;

import app.dao.SingleValueDao;

public abstract class AppUserDao implements SingleValueDao<AppUser> {
}
