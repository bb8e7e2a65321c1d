package app.injection;

import io.reactivex.b_2;

/**
 * Work run once at startup, returned as a b_2 the caller subscribes to.
 */
public interface StartupTask {

    b_2 start();
}
