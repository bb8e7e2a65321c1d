package scheduler;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import mf.b_2;
import mf.d_2;
import mf.e_2;
import mf.m_2;
import mf.n_2;

/**
 * Utility class to return standard Schedulers that were created by the standard
 * RxJava.
 */
public final class Schedulers {

    /**
     * Each scheduler is built once when this class loads, passing a factory callable.
     */
    static final Scheduler newThread = sf.a_2.h(new NewThreadFactory());
    static final Scheduler computation = sf.a_2.e(new ComputationFactory());
    static final Scheduler io = sf.a_2.f(new IoFactory());
    static final Scheduler single = n_2.g();
    static final Scheduler trampoline = sf.a_2.g(new TrampolineFactory());

    /**
     * The stored computation scheduler is passed through a hook call before being returned.
     */
    public static Scheduler getComputation() {
        return sf.a_2.r(computation);
    }

    /**
     * The stored io scheduler is likewise passed through a hook call on every read.
     */
    public static Scheduler getIo() {
        return sf.a_2.t(io);
    }

    /**
     * Returned as stored, without going through any hook call.
     */
    public static Scheduler getSingle() {
        return single;
    }

    /**
     * Supplies the computation scheduler lazily through its holder class.
     */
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

    /**
     * This factory returns the SingleHolder scheduler, so the io field is built from it rather
     * than from a separate io holder.
     */
    static final class IoFactory implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    /**
     * Holder classes defer creating each scheduler until its factory first runs.
     */
    static final class TrampolineHolder {
        static final Scheduler scheduler = new e_2();
    }

    static final class SingleHolder {
        static final Scheduler scheduler = new d_2();
    }

    static final class ComputationHolder {
        static final Scheduler scheduler = new b_2();
    }

    static final class NewThreadHolder {
        static final Scheduler scheduler = new m_2();
    }
}
