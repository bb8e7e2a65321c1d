/*
 * Abstracts which coroutine dispatcher runs IO, computation and main-thread work. DEFAULT and
 * INSTANCE refer to the same DefaultSchedulerProvider singleton, which maps the three calls to
 * Dispatchers.IO, Dispatchers.Default and Dispatchers.Main.
 */
package app.schedule;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public interface SchedulerProvider {

    /**
     * Interface fields are implicitly public static final, so DEFAULT is fixed when the interface
     * is initialised.
     */
    DefaultSchedulerProvider DEFAULT = DefaultSchedulerProvider.INSTANCE;

    /** The same shared provider, under the name the service locator uses. */
    DefaultSchedulerProvider INSTANCE = DEFAULT;

    CoroutineDispatcher ioScheduler();

    CoroutineDispatcher computationScheduler();

    CoroutineDispatcher mainScheduler();

    final class DefaultSchedulerProvider implements SchedulerProvider {
        static final DefaultSchedulerProvider INSTANCE = new DefaultSchedulerProvider();

        /**
         * The private constructor leaves INSTANCE as the only DefaultSchedulerProvider.
         */
        private DefaultSchedulerProvider() { }

        @Override
        public CoroutineDispatcher ioScheduler() {
            return Dispatchers.getIO();
        }

        @Override
        public CoroutineDispatcher computationScheduler() {
            return Dispatchers.getDefault();
        }

        /**
         * Dispatchers.Main needs a main-dispatcher implementation available at runtime; without
         * one, using the returned dispatcher fails.
         */
        @Override
        public CoroutineDispatcher mainScheduler() {
            return Dispatchers.getMain();
        }
    }

}
