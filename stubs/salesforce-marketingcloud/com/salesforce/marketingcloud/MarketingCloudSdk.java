// Stand-in for Salesforce Marketing Cloud's MarketingCloudSdk (push, registration and inbox), which
// the package registry does not serve. A plain stand-in: it keeps the registration, push switch and
// inbox in memory and talks to no server; a push is the data the app's messaging service hands to
// handleMessage, which posts it as the notification the app configured (NotificationCustomization-
// Options' small icon, the SDK's channel, a tap opening the app's launch intent) with the push's own
// title and text, nothing more; as there is no push service the push token stays null.
package com.salesforce.marketingcloud;

import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MarketingCloudSdk {
  public interface InitializationListener { void complete(InitializationStatus status); }

  public interface WhenReadyListener { void ready(MarketingCloudSdk sdk); }

  public static final class InitializationStatus {
    public enum Status { SUCCESS, FAILED }

    private final Status status;

    InitializationStatus(Status status) { this.status = status; }

    public Status status() { return status; }
  }

  public final class PushMessageManager {
    private final InboxMessageManager inbox;
    private boolean pushEnabled;

    PushMessageManager(InboxMessageManager inbox) { this.inbox = inbox; }

    public boolean isPushEnabled() { return pushEnabled; }

    public void enablePush() { pushEnabled = true; log("enablePush"); }

    public void disablePush() { pushEnabled = false; log("disablePush"); }

    public String getPushToken() { return null; }

    /**
     * Takes in a push as the data it carries (id, title, alert, url, media); one with an id joins
     * the inbox as an unread message, sent now, replacing an earlier message of that id, and while
     * push is on, its notification shows (in place of an earlier one of that id).
     */
    public void handleMessage(Map<String, String> data) {
      String id = data.get("id");
      log("handleMessage " + data);
      if (id == null) return;
      String media = data.get("media");
      inbox.add(new InboxMessage(id, data.get("title"), data.get("alert"), data.get("url"), new Date(),
          media == null ? null : new InboxMessage.Media(media)));
      if (!pushEnabled) return;
      NotificationManagerCompat manager = NotificationManagerCompat.from(context);
      manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
          NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Marketing").build());
      PendingIntent open = PendingIntent.getActivity(context, id.hashCode(),
          context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()),
          PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      manager.notify(id.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
          .setSmallIcon(config.notificationCustomizationOptions().smallIconResId)
          .setContentTitle(data.get("title")).setContentText(data.get("alert"))
          .setContentIntent(open).setAutoCancel(true).build());
    }
  }

  public static final class RegistrationManager {
    private final Set<String> tags = new LinkedHashSet<>();
    private String contactKey;

    public Set<String> getTags() { return new LinkedHashSet<>(tags); }

    public Editor edit() { return new Editor(); }

    /** Changes apply together on commit(). */
    public final class Editor {
      private final Set<String> added = new LinkedHashSet<>();
      private final Set<String> removed = new LinkedHashSet<>();
      private String newContactKey = contactKey;

      public Editor setContactKey(String key) { newContactKey = key; return this; }

      public Editor addTag(String tag) { added.add(tag); removed.remove(tag); return this; }

      public Editor removeTag(String tag) { removed.add(tag); added.remove(tag); return this; }

      public boolean commit() {
        tags.addAll(added);
        tags.removeAll(removed);
        contactKey = newContactKey;
        log("registration contactKey=" + contactKey + " tags=" + tags);
        return true;
      }
    }
  }

  public static final class InboxMessageManager {
    private final List<InboxMessage> messages = new ArrayList<>();

    public List<InboxMessage> getMessages() { return new ArrayList<>(messages); }

    public void markAllMessagesRead() {
      for (InboxMessage message : messages) message.markRead();
    }

    void add(InboxMessage message) {
      messages.removeIf(old -> old.id().equals(message.id()));
      messages.add(message);
    }
  }

  private static final String CHANNEL_ID = "marketing";
  private static MarketingCloudSdk instance;
  private static final List<WhenReadyListener> waiting = new ArrayList<>();
  private static int logLevel = Integer.MAX_VALUE;
  private static MCLogListener logListener;

  private final MarketingCloudConfig config;
  private Context context;
  private final RegistrationManager registrationManager = new RegistrationManager();
  private final InboxMessageManager inboxMessageManager = new InboxMessageManager();
  private final PushMessageManager pushMessageManager = new PushMessageManager(inboxMessageManager);

  private MarketingCloudSdk(MarketingCloudConfig config) { this.config = config; }

  public static void setLogLevel(int level) { logLevel = level; }

  public static void setLogListener(MCLogListener listener) { logListener = listener; }

  public static synchronized void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
    if (instance == null) instance = new MarketingCloudSdk(config);
    instance.context = context.getApplicationContext();
    log("init applicationId=" + config.applicationId());
    // The listener always hears SUCCESS, on the calling thread and before init returns, while the
    // real SDK finishes init in the background and can report FAILED.
    if (listener != null) listener.complete(new InitializationStatus(InitializationStatus.Status.SUCCESS));
    for (WhenReadyListener ready : new ArrayList<>(waiting)) ready.ready(instance);
    waiting.clear();
  }

  /** Runs the block now when init has run, else once it does. */
  public static synchronized void requestSdk(WhenReadyListener listener) {
    // The block runs at once on the caller's thread, inside this lock, whereas the real SDK hands
    // it to the main thread.
    if (instance != null) listener.ready(instance);
    else waiting.add(listener);
  }

  public static synchronized MarketingCloudSdk getInstance() { return instance; }

  public PushMessageManager getPushMessageManager() { return pushMessageManager; }

  public RegistrationManager getRegistrationManager() { return registrationManager; }

  public InboxMessageManager getInboxMessageManager() { return inboxMessageManager; }

  static void log(String message) {
    if (logListener != null && MCLogListener.VERBOSE >= logLevel) {
      logListener.out(MCLogListener.VERBOSE, "MarketingCloudSdk", message, null);
    }
  }
}
