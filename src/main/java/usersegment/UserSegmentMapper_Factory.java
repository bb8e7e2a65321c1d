/*
 * Supplies UserSegmentMapper, which takes no dependencies. create() returns one shared factory,
 * while every get() or newInstance() builds a new mapper.
 */
package usersegment;

import app.usersegment.UserSegmentMapper;

import dagger.internal.Factory;

/**
 * The mapper from the billing accounts to the user's segment.
 */
public final class UserSegmentMapper_Factory implements Factory<UserSegmentMapper> {
    /**
     * The JVM initializes this holder class on the first create(), so the single factory is built
     * lazily and without locking.
     */
    private static final class InstanceHolder {
        private static final UserSegmentMapper_Factory INSTANCE = new UserSegmentMapper_Factory();
    }

    public static UserSegmentMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserSegmentMapper newInstance() {
        return new UserSegmentMapper();
    }

    @Override
    public UserSegmentMapper get() {
        return newInstance();
    }
}
