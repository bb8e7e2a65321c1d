/*
 * Collects the current values of views named by capture definitions for a page and forwards them
 * to a delegate obtained from Services. Values identical to the last ones sent for that page are
 * skipped. collectCaptures reads each view and binds it with this manager as its DataCapture. It
 * also adds preference-backed values and sends the result through sendCaptures, which filters
 * against the per-page CaptureCache. capture resets the views and drops the page cache, while
 * recapture drops the cache and collects again. CaptureSession instead gathers values into a batch
 * and flushes it to its own DataCapture 500 ms after the last addition.
 */
package app.view.binding;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import app.interaction2.StringChecks;
import app.interaction2.ViewNode;
import app.interaction2.ViewNodeChecks;
import com.quatato.DataCapture;
import com.quatato.ParserManager;
import com.quatato.Services;
import com.quatato.android.infrastructure.server.entitys.Captures;
import com.quatato.android.infrastructure.server.responses.BaseResponse;
import datasource.DataSource;
import errors.ErrorCode;
import lookup.PreferenceLookup;
import preferences.PreferenceEntry;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DataCaptureManager implements DataCapture {

    private CaptureCache captureCache;
    /**
     * Receives every capture and interaction that passes this manager's filtering; fixed at
     * construction from the sync controller.
     */
    private DataCapture delegate;

    /**
     * Each instance starts with an empty cache, so values cached by one manager never suppress
     * sends made through another.
     */
    private DataCaptureManager() {
        captureCache = new CaptureCache();
        delegate = Services.getSyncController();
    }

    public static DataCaptureManager create() {
        return new DataCaptureManager();
    }

    /**
     * Resets, through BaseViewBinder.resetView, the views that a page's captures point to, and
     * forgets what was sent for that page. With null or empty captures or a null map it returns
     * before touching the cache.
     */
    private void applyCaptures(
            String p, Captures[] captures, Map<String, ViewNode> children) {
        if (captures == null || captures.length == 0 || children == null) {
            return;
        }
        // Dropping the page's cache means the next send for this page goes out in full rather than
        // filtered against older values.
        captureCache.remove(p);

        for (int i = 0; i < captures.length; ++i) {
            // Capture paths with no matching node are skipped.
            ViewNode rl = children.get(captures[i].getPath());
            if (rl == null) {
                continue;
            }
            BaseViewBinder.resetView(rl.getView());
        }
    }

    // Remembers the values already sent per page so unchanged values are not sent again.
    private static class CaptureCache {

        /**
         * Page id mapped to a map of capture id to the value last forwarded for it.
         */
        private ArrayMap<
                String, ArrayMap<String, String>> entries;

        CaptureCache() {
            entries = new ArrayMap<>();
        }

        void put2(String pageId, String id, String value) {
            ArrayMap<String, String> cache =
                    entries.get(pageId);
            if (cache == null) {
                cache = new ArrayMap<>();
                entries.put(pageId, cache);
            }
            cache.put(id, value);
        }

        void putAll(String pageId, ArrayMap<String, String> values) {
            int len = values.size();
            for (int i = 0; i < len; ++i) {
                put2(pageId, values.keyAt(i), values.valueAt(i));
            }
        }

        /**
         * True only when a value was cached for this page and id and equals the given one. A
         * missing page, missing id or different value gives false, so the caller treats the value
         * as new.
         */
        boolean hasValue(String pageId, String id, String valueToCompare) {
            ArrayMap<String, String> cache =
                    entries.get(pageId);
            if (cache == null) {
                return false;
            }
            String cachedValue = cache.get(id);
            if (cachedValue == null) {
                return false;
            }
            return cachedValue.equals(valueToCompare);
        }

        void remove(String pageId) {
            entries.remove(pageId);
        }

        /**
         * Edits the given map in place and returns it. After removeAt the later entries shift
         * down, so len and i are both decreased to test the entry now at slot i. Example: values
         * {a=1, b=2} against cache {a=1}: at i=0 a is removed, b moves to slot 0, i goes to -1
         * then 0, b is kept, result {b=2}.
         */
        ArrayMap<String, String> removeUnchanged(String pageId,
                                                         ArrayMap<String, String> values) {
            int len = values.size();
            for (int i = 0; i < len; ++i) {
                if (hasValue(pageId, values.keyAt(i), values.valueAt(i))) {
                    values.removeAt(i);
                    --len;
                    --i;
                }
            }
            return values;
        }
    }

    @Override
    public void sendCaptures(String p,
                              ArrayMap<String, String> values) {
        // The caller's map is trimmed in place, so after this call it holds only new or changed
        // entries.
        ArrayMap<String, String> approvedValues =
                captureCache.removeUnchanged(p, values);
        if(approvedValues.size() > 0) {
            // Only the approved entries are cached, so a later send of the same id and value for
            // this page is dropped.
            captureCache.putAll(p, approvedValues);
            delegate.sendCaptures(p, approvedValues);
        }
    }

    @Override
    public void sendInteraction(String id, String value) {
        // Interactions bypass the cache and go straight to the delegate.
        delegate.sendInteraction(id, value);
    }

    /**
     * Reads values for one page. A null or empty captures array or a null children map leaves the
     * cache and the views untouched.
     */
    public void collectCaptures(
            String p, Captures[] captures,
            Map<String, ViewNode> children) {
        if (captures == null || captures.length == 0) {
            return;
        }

        if (children == null) {
            return;
        }

        CaptureBatch selections = new CaptureBatch();

        List<Captures> prefCaptures = new LinkedList<>();

        for (Captures capture : captures) {
            // Paths under /pref name stored preferences, not views; they are gathered here and
            // resolved in one lookup after the loop.
            if(capture.getPath().startsWith("/pref")) {
                prefCaptures.add(capture);
                continue;
            }
            ViewNode rl = children.get(capture.getPath());

            if (rl == null || rl.getView() == null) {
                continue;
            }

            // Ignored views are neither read nor bound.
            if(ViewNodeChecks.isIgnored(rl.getView())) {
                continue;
            }

            // A failed read is reported and skipped, but the view is still bound below.
            try {
                String value = ViewValue.getValue(rl.getView());
                selections.add(capture.getId(), value);
            } catch (final Exception ex) {
                Services.getEeClient().error(ex,
                        () -> DataCaptureManager.captureErrorMessage());
            }

            // Passes this manager as the DataCapture the binder reports to, together with the
            // capture id and the page.
            BaseViewBinder.bindView(
                    rl.getView(), capture.getId(), p, this);
        }

        if(!prefCaptures.isEmpty()) {
            DataSource<PreferenceEntry, PreferenceEntry.EntryKey> entries = Services.getSyncQueue();
            // Without a sync queue the preference captures are dropped and a missing-data-source
            // error is reported; view values are still sent.
            if(entries != null) {
                selections.addAll(PreferenceLookup.lookup(entries, prefCaptures));
            }
            else {
                Services.getEeClient().reportError(ErrorCode.MISSING_DATA_SOURCE, null);
            }
        }

        // Nothing is sent when every value was null or blank.
        if (selections.hasValues()) {
            sendCaptures(p, selections.values);
        }
    }

    private static String captureErrorMessage() {
        return "Error whilst data capturing.";
    }

    /**
     * Accumulates trimmed, non-blank values keyed by capture id; adding the same id again
     * overwrites the earlier value. The dirty flag is set by CaptureSession after a flush and
     * makes its next addition start from an empty batch.
     */
    private static class CaptureBatch {
        private ArrayMap<String, String> values;
        private boolean dirty;

        private CaptureBatch() {
            values = new ArrayMap<>();
        }

        private static String describeCapture(String id, String value) {
            return "Data captured: element " + id + " data " + value;
        }

        void add(String id, String value) {
            // Null and whitespace-only values are dropped. Others are stored trimmed, so " 5 " is
            // stored as "5" while the debug message shows the untrimmed text.
            if (value != null && !StringChecks.isEmpty(value.trim())) {
                Services.getEeClient().debug(null,
                        () -> CaptureBatch.describeCapture(id, value));
                values.put(id, value.trim());
            }
        }

        boolean hasValues() {
            return values.size() > 0;
        }

        void addAll(Map<String, String> newValues) {
            for(Map.Entry<String, String> value: newValues.entrySet()) {
                add(value.getKey(), value.getValue());
            }
        }
        public boolean isDirty() {
            return dirty;
        }
        void clear() {
            values.clear();
            dirty = false;
        }
        public void markDirty() {
            dirty = true;
        }
    }

    /**
     * Sends nothing: it resets the views bound for this page's captures and forgets the values
     * sent for the page.
     */
    public void capture(String p, Captures[] captures,
                        ParserManager parserManager) {
        applyCaptures(p, captures, parserManager.getViewNodes(p));
    }

    public void recapture(String p, Captures[] captures,
                          ParserManager parserManager) {
        // Clearing first means every current non-blank value is sent, even ones equal to what was
        // sent before.
        captureCache.remove(p);
        collectCaptures(p, captures, parserManager.getViewNodes(p));
    }

    /**
     * Per-page batching collector: values read from views are added to a batch that is sent to the
     * given DataCapture once no new value has arrived for 500 ms.
     */
    public static class CaptureSession {
        private String key;
        DataCapture delegate;
        /**
         * Shared by all sessions and tied to the main looper, so flushes run on the main thread.
         */
        private static Handler handler = new Handler(Looper.getMainLooper());
        private FlushTask flushTask;
        CaptureBatch batch;
        Captures[] captures;

        public CaptureSession(String p, DataCapture captureManager) {
            key = p;
            delegate = captureManager;
        }

        /**
         * Unlike collectCaptures, this does not skip ignored views before reading and binding.
         */
        private void captureItem(
                Captures capture, ArrayMap<String,
                ViewNode> children) {
            ViewNode rl = children.get(capture.getPath());

            if (rl == null) {
                return;
            }

            try {
                String value = ViewValue.getValue(rl.getView());
                addToBatch(capture.getId(), value);
            } catch (final Exception ex) {
                Services.getEeClient().error(ex,
                        () -> captureErrorMessage());
            }

            BaseViewBinder.bindView(
                    rl.getView(), capture.getId(), key, delegate);
        }

        /**
         * Walks the subtree depth-first, resetting each child's subtree before the node itself.
         * getChildren must return an ArrayList, or the cast throws ClassCastException.
         */
        private void captureNode(ViewNode node) {
            if (node == null) {
                return;
            }

            ArrayList<ViewNode> children = (ArrayList<ViewNode>) node.getChildren();
            for (int i = 0; i < children.size(); ++i) {
                captureNode(children.get(i));
            }

            BaseViewBinder.resetView(node.getView());
        }

        private static String captureErrorMessage() {
            return "Error whilst data capturing.";
        }

        private void addToBatch(String id, String value) {
            if (flushTask == null) {
                flushTask = new FlushTask();
            }

            if (batch == null) {
                batch = new CaptureBatch();
            }

            // A batch that was already flushed is emptied first, so the values it sent are not
            // sent again with the next flush.
            if(batch.isDirty()) {
                batch.clear();
            }

            batch.add(id, value);

            // Removing and then reposting restarts the 500 ms wait. Additions at 0 ms and 300 ms
            // produce a single flush at about 800 ms carrying both values.
            handler.removeCallbacks(flushTask);
            handler.postDelayed(flushTask, 500);
        }

        public void captureChildren(ViewNode node,
                                    ArrayMap<String, ViewNode> children) {
            if (node == null || children == null) {
                return;
            }

            // Captures are refreshed from the latest response on every call; if there is none, the
            // previous array is kept.
            reloadCaptures();

            if (captures == null) {
                return;
            }

            for (int i = 0; i < captures.length; ++i) {
                Captures cureOf = captures[i];
                // The trailing slash limits matches to paths inside the node: for node name form,
                // form/email matches but formal/email does not.
                if (cureOf.getPath().startsWith(node.getName()+"/")) {
                    captureItem(cureOf, children);
                }
            }
        }

        public void captureTree(ViewNode rl, ArrayMap<String, ViewNode> children) {

            captureNode(rl);
        }

        public void reloadCaptures() {
            BaseResponse r = Services.getResponse(key);
            if (r == null) {
                return;
            }
            captures = r.getCaptures();
        }

        /**
         * Sends the live batch map and marks it dirty instead of clearing it, so the next
         * addToBatch clears it before adding.
         */
        private class FlushTask implements Runnable {
            @Override
            public void run() {
                delegate.sendCaptures(key, batch.values);
                batch.markDirty();
            }
        }
    }

}
