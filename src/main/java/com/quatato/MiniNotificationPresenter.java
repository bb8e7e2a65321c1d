/*
 * Presents a small notification through a MiniOptimizationViewController that it holds only
 * weakly, so each controller call is skipped once the controller has been collected.
 * attachActivity builds the view from the inherited bitmap, message and styling, then starts or
 * restores the controller. pause records the controller's position so that the next attachActivity
 * resumes from it. hide, show, dismissMini and each response callback end by notifying the
 * observer, even when no controller remains.
 */
package com.quatato;

import android.app.Activity;

import codes.LogCode;

import java.lang.ref.WeakReference;
import java.util.Iterator;

class MiniNotificationPresenter extends WebMessage {

    WeakReference<MiniOptimizationViewController> controller;
    private Position position = Position.MINI_NOTIFICATION_BOTTOM;
    private boolean paused;
    /**
     * Controller position captured by pause and handed to restore on the next attachActivity; it
     * stays 0 if pause found no live controller.
     */
    private long savedPosition;

    @Override
    void hide() {
        if (controller != null && controller.get() != null) {
            controller.get().setVisible(false, timeout);
        }
        notifyObserver();
    }

    @Override
    void show() {
        if (controller != null && controller.get() != null) {
            controller.get().setVisible(true, timeout);
        }
        notifyObserver();
    }

    @Override
    void pause() {
        // The flag is set before the null checks, so a presenter paused without a live controller
        // still takes the restore path on its next attach.
        this.paused = true;
        if (controller == null) {
            return;
        }
        MiniOptimizationViewController miniController = controller.get();
        if (miniController == null) {
            return;
        }
        savedPosition = miniController.getSavedPosition();
        miniController.pause();
    }

    @Override
    void attachActivity(Activity activity) {
        super.attachActivity(activity);
        MiniNotificationView view = new MiniNotificationView.Builder(activity)
                .setImage(bitmap)
                .setMessage(message)
                .setTextColor(textColor)
                .setTextSize(textSize)
                .setBackgroundColor2(backgroundColor)
                .build();

        MiniOptimizationViewController miniOptimizationViewController = new MiniOptimizationViewController(activity, view, this, paused, duration, timeout);
        // After this method returns, only the weak reference to the controller is held here.
        this.controller = new WeakReference<>(miniOptimizationViewController);

        // A paused notification resumes from where it stopped
        if (paused) {
            miniOptimizationViewController.restore(savedPosition);
        } else {
            miniOptimizationViewController.start();
        }
    }

    void dismissMini(){
        if (controller != null && controller.get() != null) {
            controller.get().dismiss();
        }
        notifyObserver();
    }

    @Override
    Position getPosition() {
        return position;
    }

    @Override
    public void onAccept() {
        notifyObserver();
    }

    @Override
    public void onDecline() {
        notifyObserver();
    }

    @Override
    public void onDefault() {
        // Prefer a response with a target, else fall back to the first positive one
        NotificationInfo response = null;
        // Example: with [untitled positive, titled negative] the titled one is chosen; with
        // [untitled negative, untitled positive] the second is chosen.
        for (NotificationInfo notification : notifications) {
            if (notification.getTitle() != null && !notification.getTitle().isEmpty()) {
                response = notification;
                break;
            }
        }
        if (response == null) {
            for (NotificationInfo notification : notifications) {
                if (notification.getSentiment().equals(NotificationInfo.Sentiment.POSITIVE)) {
                    response = notification;
                    break;
                }
            }
        }
        if (response != null) {
            openTarget(response);
            notifyListener(response);
        } else {
            // Neither loop found a match, for example when the list is empty or holds only
            // untitled non-positive responses, so nothing is opened or reported.
            logger.log(LogCode.NO_DEFAULT_POSITIVE_RESPONSE_FROM_SERVER, null);
        }
        notifyObserver();
    }

    public void notifyListener(NotificationInfo notification) {
        if (reporter != null) {
            // The report uses false for shown, the response body as the event name, this message's
            // eventName as the type, and no data.
            reporter.report(false, notification.getBody(), eventName, null);
        }
    }

}
