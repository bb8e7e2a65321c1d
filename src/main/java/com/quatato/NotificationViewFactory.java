/*
 * Maps a notification view type string to a new presenter instance.
 */
package com.quatato;

class NotificationViewFactory {

    /**
     * Both mini types share one presenter class; a null or unrecognised type returns null, so
     * callers must check.
     */
    static NotificationView createForType(String type) {
        if(NotificationView.Type.MINI_NOTIFICATION_BOTTOM.toString().equals(type)
                || NotificationView.Type.MINI_NOTIFICATION_TOP.toString().equals(type)) {
            return new MiniNotificationPresenter();
        } else if (NotificationView.Type.FULL.toString().equals(type)) {
            return new FullNotificationPresenter();
        }
       return null;
    }
}
