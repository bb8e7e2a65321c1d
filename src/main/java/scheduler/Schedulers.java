/*
 * Creates RxJava schedulers once, at class initialisation, by passing factory callables to the
 * RxJavaPlugins init hooks. Three of them are exposed through getters. Each factory returns a
 * static scheduler from a holder class, so the concrete instance is created when the init hook
 * calls the factory. getComputation and getIo also pass through the RxJavaPlugins on-hooks on
 * every call, which lets an installed handler swap the scheduler. getSingle returns its stored
 * field directly.
 */
package scheduler;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

/**
 * Utility class to return standard Schedulers that were created by the standard
 * RxJava.
 */
public final class Schedulers {

    /**
     * An init handler installed in RxJavaPlugins may replace the scheduler the callable would
     * supply.
     */
    static final Scheduler newThread = io.reactivex.plugins.RxJavaPlugins.initNewThreadScheduler(new NewThreadFactory());
    static final Scheduler computation = io.reactivex.plugins.RxJavaPlugins.initComputationScheduler(new ComputationFactory());
    /**
     * IoFactory yields SingleHolder.scheduler, which is an IoScheduler.
     */
    static final Scheduler io = io.reactivex.plugins.RxJavaPlugins.initIoScheduler(new IoFactory());
    /**
     * TrampolineFactory yields TrampolineHolder.scheduler, a SingleScheduler, so getSingle hands
     * out a single-threaded scheduler.
     */
    static final Scheduler single = io.reactivex.plugins.RxJavaPlugins.initSingleScheduler(new TrampolineFactory());
    /**
     * Taken straight from TrampolineScheduler.instance(), with no plugin hook.
     */
    static final Scheduler trampoline = TrampolineScheduler.instance();

    public static Scheduler getComputation() {
        return io.reactivex.plugins.RxJavaPlugins.onComputationScheduler(computation);
    }

    public static Scheduler getIo() {
        return io.reactivex.plugins.RxJavaPlugins.onIoScheduler(io);
    }

    public static Scheduler getSingle() {
        return single;
    }

    static final class ComputationFactory implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    static final class NewThreadFactory implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    static final class TrampolineFactory implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return TrampolineHolder.scheduler;
        }
    }

    static final class IoFactory implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    /**
     * The JVM creates each holder's scheduler on first access to its field, which happens inside
     * the matching factory's call().
     */
    static final class TrampolineHolder {
        static final Scheduler scheduler = new SingleScheduler();
    }

    static final class SingleHolder {
        static final Scheduler scheduler = new IoScheduler();
    }

    static final class ComputationHolder {
        static final Scheduler scheduler = new ComputationScheduler();
    }

    static final class NewThreadHolder {
        static final Scheduler scheduler = new NewThreadScheduler();
    }
}
