/*
 * Base for binders that store a view's value only after changes settle. Each change restarts a
 * 2-second timer on the main thread. When the timer fires, the last value is stored through
 * storeValue and, when requested, reported as an interaction.
 */
package app.view.binding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncedViewBinder<T, V> extends BaseViewBinder<T, V> {

    private DebounceTask debounceTask;
    private Handler handler;
    private long lastChangeTime;

    protected DebouncedViewBinder(String viewId, String windowId) {
        super(viewId, windowId);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void reset(View view) throws ClassCastException {
        long now = System.currentTimeMillis();
        // A pending store is cancelled only when the last change was under 150 ms ago; an older
        // pending store still runs after reset.
        if(now - lastChangeTime < 150 && debounceTask != null) {
            handler.removeCallbacks(debounceTask);
        }
    }

    protected void notifyChange(String value) {
        scheduleUpdate(value, false);
    }

    // Delays the update so that only the last of a quick series of changes is stored.
    protected void scheduleUpdate(String value, boolean allowUpdate) {
        lastChangeTime = System.currentTimeMillis();
        if(debounceTask == null) {
            debounceTask = new DebounceTask();
        }
        // One task is reused, and removing it before reposting keeps only the latest value.
        // Changes at 0 ms and 1500 ms give one store at 3500 ms with the second value.
        handler.removeCallbacks(debounceTask);
        debounceTask.set(windowId, viewId, value, allowUpdate);
        handler.postDelayed(debounceTask, 2000);
    }

    private class DebounceTask implements Runnable {
        String owner;
        String name;
        String text;
        boolean notify;

        void set(String pageId, String viewId, String contents, boolean send) {
            owner = pageId;
            name = viewId;
            text = contents;
            notify = send;
        }

        @Override
        public void run() {
            DebouncedViewBinder.this.storeValue(owner, name, text);
            if(notify) {
                dataCapture.sendInteraction(owner, name);
            }
        }
    }
}
