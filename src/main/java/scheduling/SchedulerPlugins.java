package scheduling;

import mapper.Mapper;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import errors.ErrorWrapper;

/**
 * Lets handlers replace the {@link Scheduler} instances returned by
 * {@link #initScheduler(Callable)} and {@link #mainScheduler(Scheduler)}.
 */
public final class SchedulerPlugins {

    /**
     * Read once into a local per call, so a concurrent change cannot swap handlers mid-call.
     */
    private static volatile Mapper<Callable<Scheduler>, Scheduler> initHandler;

    private static volatile Mapper<Scheduler, Scheduler> mainHandler;

    /**
     * Any throwable from the handler is rethrown through ErrorWrapper.wrap, so callers see one
     * failure path.
     */
    static <T, R> R apply(Mapper<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw ErrorWrapper.wrap(ex);
        }
    }

    static Scheduler applyInitHandler(Mapper<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> callable) {
        Scheduler result = apply(f, callable);
        // A handler returning null fails here rather than handing a null scheduler onward.
        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return result;
    }

    static Scheduler callInitScheduler(Callable<Scheduler> scheduler) {
        try {
            // Without a handler the callable itself runs and must not return null.
            Scheduler result = scheduler.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (Throwable ex) {
            throw ErrorWrapper.wrap(ex);
        }
    }

    /**
     * Obtains the scheduler from a callable that is supposed to initialize the scheduler itself,
     * passing it through the init handler when one is set.
     * @param scheduler the callable to return a scheduler
     * @return the scheduler
     * @throws NullPointerException if the {@code scheduler} is a null pointer
     */
    public static Scheduler initScheduler(Callable<Scheduler> scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Volatile read taken once; the null check and the call use the same handler.
        Mapper<Callable<Scheduler>, Scheduler> f = initHandler;

        if (f == null) {
            return callInitScheduler(scheduler);
        }
        return applyInitHandler(f, scheduler);
    }

    /**
     * Passes the main-thread {@code Scheduler} through the main handler when one is set.
     * @param scheduler the {@code Scheduler} instance to wrap
     * @return the {@code Scheduler} considered to be the one running on the main thread
     */
    public static Scheduler mainScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        // Unlike the init path, a null result from this handler is returned unchecked.
        Mapper<Scheduler, Scheduler> f = mainHandler;
        if (f == null) {
            return scheduler;
        }
        return apply(f, scheduler);
    }
}
