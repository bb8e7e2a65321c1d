package app.user2;

import app.cache2.SingleValueStorage;

/**
 * Room DAO for the single stored User, exposed through SingleValueStorage.
 */
public abstract class UserDao implements SingleValueStorage<User> {
}
