package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData-style holder that delivers each posted value at most once, even after the observer is
 * re-registered.
 */
public class SingleLiveEvent <T> extends MutableLiveData <T> {

    // Set when a new value is posted; cleared once it has been delivered to an observer.
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatch(Observer observer, Object o) {
        // The compare-and-set both checks and clears the flag, so only the first wrapped observer
        // to see a value receives it.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(o);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer <? super T> observer) {
        // Every observer shares one flag, so with several registered only one gets each value.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, o -> dispatch(observer, o));
    }

    @Override
    public void setValue(T t) {
        // The flag must be raised before the value goes to the parent; otherwise an observer woken
        // by that call would find it unset and drop the value.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Sending null also raises the flag, so an observer receives one null.
     */
    public void clearValue() {
        setValue(null);
    }

    /**
     * Fires the event without a value, as clearValue does.
     */
    public void call() {
        setValue(null);
    }

    /**
     * Fires the event with the given value.
     */
    public void pending(T t) {
        setValue(t);
    }
}
