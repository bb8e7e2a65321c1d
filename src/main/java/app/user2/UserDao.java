/*
 * Abstract base whose UserDaoImpl subclass backs a SingleValueCache of User with a Room table.
 */
package app.user2;

import app.cache2.SingleValueCache;

public abstract class UserDao implements SingleValueCache<User> {
}
