/*
 * Turns the optimizations in a server response into actions. handleResponse first publishes the
 * optimization count to the registered count listeners. It then runs each optimization through
 * buildAsset, which checks path, MIME type and data, parses the data and takes the first action's
 * asset. An asset of type 2 launches a web tag URL with the app context, and an asset of type 1
 * becomes a BaseMessage that is wired to the event reporter and passed to the consumer. A failed
 * check logs and drops only that one optimization.
 */
package com.quatato;

import com.quatato.android.infrastructure.server.entitys.Content;
import com.quatato.android.infrastructure.server.entitys.OptimizationActions;
import com.quatato.android.infrastructure.server.entitys.Optimizations;
import com.quatato.android.infrastructure.server.responses.BaseResponse;

import app.config.ConfigSelectors;
import diagnostics.DiagnosticCategory;
import app.interaction2.OptimizationActionsParser;

import webtag.WebTagLauncher;

import callbacks.CountListener;

import java.util.ArrayList;

public class OptimizationNotifier {

    /**
     * Each listener receives the current count when it is added, and again whenever a response
     * carries an optimizations array.
     */
    private ArrayList<CountListener<Integer>> listeners = new ArrayList<>();
    EventReporter listener;
    ValueConsumer callback;
    /**
     * Length of the last non-null optimizations array; it keeps its previous value when a response
     * has no array.
     */
    private int count = 0;

    public OptimizationNotifier(EventReporter listener, ValueConsumer callback) {
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Returns the first action's asset only when every mandatory field is non-blank and the
     * content object is present; otherwise it logs the first failed check and returns null.
     */
    static OptimizationActions.Action.Asset buildAsset(String eventName, Optimizations optimization) {
        if (eventName == null || optimization == null) {
            Services.getLogger().logException(null, OptimizationNotifier::missingInputMessage);
            return null;
        }
        String path = optimization.getPath();
        // trim makes whitespace-only values count as empty, so a path of "  " is rejected just
        // like null.
        if (path == null || path.trim().isEmpty()) {
            Services.getLogger().logException(null, OptimizationNotifier::missingPathMessage);
            return null;
        }
        String dataType = optimization.getDataMimeType();
        if (dataType == null || dataType.trim().isEmpty()) {
            Services.getLogger().logException(null, OptimizationNotifier::missingMimeTypeMessage);
            return null;
        }
        String data = optimization.getData();
        if (data == null || data.trim().isEmpty()) {
            Services.getLogger().logException(null, OptimizationNotifier::missingDataMessage);
            return null;
        }
        OptimizationActions optimizationActions = OptimizationActionsParser.parseOptimizationActions(data);
        if (optimizationActions.getActions() == null || optimizationActions.getActions().length == 0) {
            Services.getLogger().log(DiagnosticCategory.GENERIC, null, "Malformed optimization JSON.");
            return null;
        }
        // Only the first action is used; any later actions in the array are ignored.
        OptimizationActions.Action action = optimizationActions.getActions()[0];
        if (action == null) {
            Services.getLogger().logException(null, OptimizationNotifier::missingInteractionMessage);
            return null;
        }
        OptimizationActions.Action.Asset asset = action.getAsset();
        if (asset == null) {
            Services.getLogger().log(DiagnosticCategory.GENERIC, null, "Malformed optimization JSON.");
            return null;
        }
        String payload = asset.getContent();
        if (payload == null || payload.trim().isEmpty()) {
            Services.getLogger().logException(null, OptimizationNotifier::missingContentMessage);
            return null;
        }
        if (asset.getContentObject() == null) {
            Services.getLogger().log(DiagnosticCategory.GENERIC, null, "Malformed optimization JSON.");
            return null;
        }
        return asset;
    }

    private void handleWebTag(Content content) {
        String url = content.getWebOneTagUrl();
        WebTagLauncher launcher = new WebTagLauncher();
        launcher.launch(Services.getAppContext(), url);
    }
	
    private void showNotification(String eventName, OptimizationActions.Action.Asset asset, boolean autoDismiss) {
        // The workspace id is read from the current interaction state through the config selector,
        // and the cast expects that selector to yield a String.
        String fetchingWorkspaceId = (String) ConfigSelectors.getFetchingWorkspaceSelector().invoke(Services.getInteractionSource().getState());
        BaseMessage messagePresenter = BaseMessage.create(eventName, asset, fetchingWorkspaceId);
        // When create returns null, nothing is delivered and nothing is logged.
        if (messagePresenter != null) {
            messagePresenter.setReporter(listener);
            messagePresenter.setAutoDismiss(autoDismiss);
            // The reporter and the auto-dismiss flag are set before the consumer receives the
            // presenter.
            callback.accept(messagePresenter);
        }
    }

    private void handleOptimization(String eventName, Optimizations optimization, boolean autoDismiss) {
        OptimizationActions.Action.Asset asset = buildAsset(eventName, optimization);
        if (asset == null) {
            return;
        }
        if (asset.getContentObject() == null) {
            return;
        }
        // Type 2 is a web tag, type 1 a message
        if (asset.type() == 2) {
            handleWebTag(asset.getContentObject());
        } else if (asset.type() == 1) {
            showNotification(eventName, asset, autoDismiss);
        }
    }

    private static String missingInputMessage() {
        return "Failed to create notification: null input";
    }
	
	private static String missingPathMessage() {
        return "Failed to create notification: mandatory field path is empty";
    }

    private static String missingMimeTypeMessage() {
        return "Failed to create notification: mandatory field dataMimeType is empty";
    }

    private static String missingDataMessage() {
        return "Failed to create notification: mandatory field data is empty";
    }

    private static String missingInteractionMessage() {
        return "Failed to create notification: interaction and action should not be null";
    }

    private static String missingContentMessage() {
        return "Failed to create notification: content field should not be empty";
    }
	
    public void handleResponse(String eventName, BaseResponse response, boolean autoDismiss) {
        // Without a consumer nothing is processed, not even the count update.
        if (callback == null) {
            return;
        }
        if (response == null) {
            return;
        }
        Optimizations[] tmp = response.getOptimizations();
        if(tmp != null) {
            // Example: a response with 3 optimizations sets count to 3 and notifies every listener
            // with 3 before any optimization is handled; an empty array notifies with 0 and then
            // returns.
            count = tmp.length;
            for(CountListener<Integer> l: listeners) {
                l.apply(count);
            }
        }
        if (tmp == null || tmp.length == 0) {
            return;
        }

        for (Optimizations optimization : tmp) {
            handleOptimization(eventName, optimization, autoDismiss);
        }
    }

    public void removeListener(CountListener<Integer> listener) {
        // Removal uses equals, and removing a listener that is not registered leaves the list
        // unchanged.
        listeners.remove(listener);
    }

    public void addListener(CountListener<Integer> listener) {
        // The new listener first gets the current count, for example 0 before any response, and
        // then joins the list.
        listener.apply(count);
        listeners.add(listener);
    }

}
