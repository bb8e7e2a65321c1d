package app.schedule;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public interface SchedulerProvider {

    /**
     * Shared default provider; it is the single INSTANCE of DefaultSchedulerProvider, created once
     * when that class loads.
     */
    DefaultSchedulerProvider DEFAULT = DefaultSchedulerProvider.INSTANCE;

    Scheduler ioScheduler();

    Scheduler computationScheduler();

    Scheduler mainScheduler();

    /**
     * Maps each role straight to the matching Schedulers method and keeps no state; the private
     * constructor keeps INSTANCE the only instance.
     */
    final class DefaultSchedulerProvider implements SchedulerProvider {
        static final DefaultSchedulerProvider INSTANCE = new DefaultSchedulerProvider();

        private DefaultSchedulerProvider() { }

        @Override
        public Scheduler ioScheduler() {
            return Schedulers.io();
        }

        @Override
        public Scheduler computationScheduler() {
            return Schedulers.computation();
        }

        @Override
        public Scheduler mainScheduler() {
            return AndroidSchedulers.mainThread();
        }
    }

}
