/*
 * Base for messages shown in an activity. It holds the activity weakly, a decoded bitmap, the
 * logging and URL helpers, and an optional observer that is told of updates. Subclasses implement
 * hide, show and pause and call notifyObserver after their changes. openTarget opens a response's
 * target either externally through an ACTION_VIEW intent or in-app through InAppLauncher, choosing
 * by the response key, and logs rather than throws on any failure.
 */
package com.quatato;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import codes.LogCode;

import app.diagnostics.DiagnosticCode;

import interaction.InAppLauncher;

import logging.Logger;

import urls.UrlMagnifier;

import java.io.InputStream;
import java.lang.ref.WeakReference;

abstract class WebMessage extends BaseMessage {

    protected WeakReference<Activity> activityRef;
    protected Bitmap bitmap;
    protected Logger logger = Services.getLogger();
    UrlMagnifier urlMagnifier = Services.getUrlMagnifier();
    /**
     * volatile so that an observer set or cleared on one thread is seen by notifyObserver on
     * another.
     */
    private volatile Observer observer;

    void notifyObserver() {
        if (observer != null) {
            observer.onUpdate(this);
        }
    }

    abstract void hide();

    abstract void show();

    abstract void pause();

    protected void openTarget(NotificationInfo response) {
        try {
            if (response == null) {
                logger.log(LogCode.OPEN_URL_NULL_RESPONSE, null);
                return;
            }
            // The response title holds the target address.
            String openUrlAddress = response.getTitle();
            if (openUrlAddress == null || openUrlAddress.trim().isEmpty()) {
                logger.log(LogCode.MISSING_TARGET_URL, null, response.getSentiment());
                return;
            }
            if (activityRef == null || activityRef.get() == null) {
                logger.log(LogCode.NULL_CONTEXT, null);
                return;
            }
            String trimmedAddress = openUrlAddress.toLowerCase();
            boolean isWeb = trimmedAddress.startsWith("http://") || trimmedAddress.startsWith("https://");
			// A key that matches neither channel opens nothing and logs nothing.
			if (NotificationInfo.Channel.EXTERNAL.toString().equals(response.getKey())) {
                Uri uri = Uri.parse(openUrlAddress);
                if (isWeb) {
                    Uri magnified = urlMagnifier.magnify(uri);
                    // If magnify returns null, the unmodified URI is kept.
                    if (magnified != null) {
                        uri = magnified;
                    }
                }
                // Try Chrome first, then any app that can handle the link
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.putExtra("com.android.browser.application_id", activityRef.get().getPackageName());
                intent.setPackage("com.android.chrome");
                try {
                    activityRef.get().startActivity(intent);
                } catch (ActivityNotFoundException firstTry) {
                    try {
                        // The retry clears both the package and the extra, so any app that
                        // resolves ACTION_VIEW for the URI may handle it.
                        intent.setPackage(null);
                        intent.removeExtra("com.android.browser.application_id");
                        activityRef.get().startActivity(intent);
                    } catch (ActivityNotFoundException secondTry) {
                        logger.log(DiagnosticCode.NOTIFICATION_NO_ACTIVITY_FOUND, secondTry);
                    } catch (Exception e) {
                        logger.logException(e, null);
                    }
                }
            } else if (NotificationInfo.Channel.IN_APP.toString().equals(response.getKey())) {
                if (isWeb) {
                    Uri uri = urlMagnifier.magnify(Uri.parse(openUrlAddress));
                    if (uri != null) {
                        openUrlAddress = uri.toString();
                    }
                }
                InAppLauncher launcher = new InAppLauncher(openUrlAddress);
                launcher.launch(activityRef.get());
			}
        } catch (Exception e) {
            // This outer catch stops any unexpected exception, for example from URI parsing or the
            // launcher, from reaching the caller.
            logger.logException(e, null);
        }
    }

    void attachActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    void reset() {
        super.reset();
        // Clearing the observer on reset stops a reused message from notifying an old observer.
        setObserver(null);
    }

    void setObserver(Observer observer) {
        this.observer = observer;
    }
	
    @Override
    boolean loadBitmap(InputStream inputStream) {
        // decodeStream returns null for undecodable input, which is reported as false; the stream
        // is not closed here.
        bitmap = BitmapFactory.decodeStream(inputStream);
        return bitmap != null;
    }

    public interface Observer {
        void onUpdate(WebMessage notification);
    }

}
