/*
 * Turns the data URI of the launching activity's intent into a DeepLinkRequest built from its
 * query parameters, and hands it to NavigationHelper through either the API 24+ entry point or the
 * legacy one. A subscription made in the constructor keeps deepLinkHandled in step with a flag
 * selected from the app state, and while that flag is true handleActivityIntent does nothing.
 */
package com.quatato;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.bridge.NavigationHelper;
import callback.CallbackResult;
import app.intent.StateSelectorKt;
import request.DeepLinkRequest;
import app.state.QuatatoState;
import app.state.StateStoreUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Handles deep links that launch the app.
 */
public class DeepLinkHandler {
    /**
     * Written only by onLinkResult and read by handleActivityIntent.
     */
    private boolean deepLinkHandled = false;

    public DeepLinkHandler() {
        StateStoreUtils.subscribeWithState(Services.getInteractionSource(), this::onLinkResult);
    }

    private CallbackResult onLinkResult(QuatatoState state) {
        deepLinkHandled = StateSelectorKt.selectFlag(state);
        return null;
    }

    public void handleUri(Uri data) {
        try {
            HashMap<String, String> params = parseQueryParameters(data);
            DeepLinkRequest request = (new DeepLinkRequest.Builder()).setParameters(params).build();
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NavigationHelper.openDeepLink(request);
            } else {
                NavigationHelper.openDeepLinkLegacy(request);
            }
        } catch (Exception ex) {
            // Any exception from parsing, building or navigating is logged here and never
            // rethrown, and the message is built lazily through the lambda.
            Services.getEeClient().logError(ex, () -> buildErrorMessage(data));
        }
    }

    void handleActivityIntent(Activity activity, Bundle savedInstanceState) {
        if (deepLinkHandled) {
            return;
        }

        if (savedInstanceState != null) {
            // Restored activities do not handle the launch deep link again.
            return;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }

        Uri data = intent.getData();
        if (data != null) {
            handleUri(data);
        }
    }

    private static String buildErrorMessage(Uri data) {
        return "Error handling deep link uri: " + data.toString();
    }
    protected HashMap<String, String> parseQueryParameters(Uri data) {
        Set<String> parameters = data.getQueryParameterNames();
        HashMap<String, String> map = new HashMap<>();
        for (String key : parameters) {
            List<String> values = data.getQueryParameters(key);
            // Only the first value of a repeated key is kept, so ?a=1&a=2 maps a to "1"; a key
            // whose value list is empty is left out.
            if (values.size() > 0) {
                map.put(key, values.get(0));
            }
        }
        return map;
    }
}
