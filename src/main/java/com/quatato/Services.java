/*
 * Acts as a process-wide service locator for the SDK: most static getters forward to the current
 * ServiceComponent, read under a fair read-write lock, so setComponent can swap in a whole
 * replacement graph. The default graph, DefaultComponent, builds its objects lazily on first
 * request and caches many of them. Much of it needs the application context, so those getters
 * return null until setAppContext has run and succeed on a later call. The context and the enabled
 * flag each have their own lock; setting either one calls refreshFields, which copies derived
 * values into volatile public fields read by Kotlin callers. The later static methods give other
 * names to the same services, or build small wrappers over them.
 */
package com.quatato;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.quatato.android.infrastructure.authentication.oauth2.retrofit2.OneClientAuthentication;
import com.quatato.android.infrastructure.features.interactions.soltavik.SoltaVikApi;
import com.quatato.android.infrastructure.features.dradanex.StateConnectedDradanexPresenter;
import com.quatato.android.infrastructure.features.preview.StateConnectedPreviewPanelPresenter;
import com.quatato.android.infrastructure.features.touchpoints.retrofit2.Retrofit2TouchpointsService;
import com.quatato.android.infrastructure.login.StateConnectedLoginPresenter;
import com.quatato.android.infrastructure.server.responses.BaseResponse;
import com.quatato.connectivity.OneDesignTimeApi;
import com.quatato.connectivity.OneRuntimeServiceApi;
import com.quatato.connectivity.TransportImplFactory;
import com.quatato.connectivity.transport.ServiceConstants;
import com.quatato.connectivity.transport.retrofitv2.OneAddMetaInformationInterceptor;
import com.quatato.connectivity.transport.retrofitv2.RequestInterceptorsFactory;
import com.quatato.connectivity.transport.retrofitv2.ServiceInterfaceProvider;
import com.quatato.connectivity.transport.retrofitv2.ServiceInterfaceProviderImpl;

import actions.ActionConfig;
import actions.ActionHandler;
import actions.DefaultActionConfig;
import actions.StateConnectedActionHandler;
import activity.ActivityLifecycleTracker;
import lifecycle.ActivityProvider;
import adminconfig.AdminConfig;
import adminconfig.AdminConfigManager;
import app.adminconfig.LogToFileRepository;
import soltavik.InteractionKey;
import soltavik.InteractionResult;
import soltavik.PreferencesSoltaVik;
import soltavik.RemoteSoltaVik;
import auth.AuthFlow;
import authentication2.ClientCredentialsAuthenticator;
import capture.CapturePresenter;
import capture.StateConnectedCapturePresenter;
import app.config2.ConfigurationChangeListener;
import defaults.DefaultsProvider;
import defaults.StaticDefaultsProvider;
import app.diagnostics.DiagnosticCode;
import events.EventPresenter;
import events.StateConnectedEventPresenter;
import filelog.FileLogConfig;
import filelog.FileLogSink;
import filelog.FileLogSinkImpl;
import app.util.FileFactory;
import files.FileLogWriter;
import app.util.FileWriterFactory;
import app.fragments.FragmentProvider;
import headers.HeaderInterceptor;
import highlighter.HighlighterManager;
import interactions.InteractionSource;
import interactions.InteractionStorage;
import interceptors.AuthenticatorImpl;
import interceptors.PreviewInterceptor;
import interceptors.StateInterceptor;
import lifecycle.ActivityLifecycleListener;
import app.logging.LoggerFlowFactory;
import logging.Logger;
import app.login.LoginPresenter;
import manager.SdkManager;
import nativefragments.NativeFragmentProvider;
import network.ConnectivityNetworkMonitor;
import network.NetworkMonitor;
import network.NetworkStateTracker;
import notifications.Notifier;
import offline.OfflineStore;
import offline.OfflineSyncController;
import offline.OfflineSyncControllerImpl;
import offline.SqliteOfflineStore;
import optout.OptOut;
import app.dradanex.DradanexActivityHook;
import dradanex.DradanexPresenter;
import dradanex.DradanexPresenterProvider;
import dradanex.DradanexPresenterWrapper;
import preferences.PreferenceEntriesReader;
import preferences.PreferenceEntry;
import preferences.PreferencesStore;
import preferences.QuatatoSharedPreferences;
import app.preview.panel.PreviewPanelManager;
import preview.PreviewPanelPresenter;
import preview.PreviewPanelProvider;
import preview.PreviewPanelProviderImpl;
import rememberme.RememberMePresenter;
import app.rememberme.RememberMeStore;
import app.rememberme.SharedPrefsRememberMeStore;
import rememberme.StateConnectedRememberMePresenter;
import repository.ObservableRepository;
import repository.Repository;
import requests.RequestHandler;
import requests.RequestHandlerImpl;
import requests.RequestMode;
import runtime.InteractionManager;
import runtime.InteractionSourceImpl;
import app.schedule.SchedulerProvider;
import security.NotifierImpl;
import security.SecurityConfigurer;
import app.config.ConfigSelectors;
import sessions.ActivitySessions;
import state.InitialState;
import app.state.QuatatoState;
import migration.MigrationNames;
import migration.Migrations;
import storage.OfflineStorageHelper;
import store.FlowStore;
import store.StateProvider;
import store.StateStore;
import store.StoreFactory;
import support.ActionHandlerWrapper;
import support.OptOutStoreImpl;
import supportfragments.SupportFragmentProvider;
import touchpointclient.TouchpointsRepository;
import touchpoints.TouchpointsService;
import tracking.TrackingLifecycleListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static members; its mutable state is the context, the enabled flag, the current
 * component and the volatile fields that refreshFields rewrites.
 */
public final class Services
{
   /**
    * Starts false, so isEnabled reports false and storage stays true until setEnabled(true) runs;
    * guarded by stateLock.
    */
   private static boolean enabled;
   /**
    * Guarded by contextLock and null until setAppContext; the DefaultComponent getters that need a
    * context read it through getAppContext and return null while it is null.
    */
   private static Context appContext;
   /**
    * Fair mode: waiting threads get the lock roughly in arrival order, so a writer waiting in
    * setEnabled is not held back by a steady stream of readers in isEnabled.
    */
   private static final ReentrantReadWriteLock stateLock = new ReentrantReadWriteLock(true);
   /**
    * Assigned during static initialization, one line before componentLock is assigned.
    * Constructing DefaultComponent calls no accessor, so nothing reads componentLock yet; an
    * accessor called from here would find componentLock still null.
    */
   private static ServiceComponent current = createComponent();
   /**
    * Guards only the current reference: getComponent takes the read side for every forwarding
    * getter, and setComponent is the only writer.
    */
   private static final ReadWriteLock componentLock = new ReentrantReadWriteLock(true);
   private static final ReadWriteLock contextLock = new ReentrantReadWriteLock(true);

   public static Gson getGson()
   {
      return getComponent().getGson();
   }

   public static SdkManager getSdkManager()
   {
      return getComponent().getSdkManager();
   }

   public static ActivityLifecycleListener getHighlighterListener()
   {
      return getComponent().getHighlighterListener();
   }

   public static ActionHandler getActionHandler()
   {
      return getComponent().getActionHandler();
   }

   public static List<View> getViews()
   {
      return getComponent().getViews();
   }

   public static Logger getLogger()
   {
      return getComponent().getLogger();
   }

   public static LoginPresenter getLoginFlow()
   {
      return getComponent().getLoginFlow();
   }

   public static NetworkMonitor getNetworkMonitor()
   {
      return getComponent().getNetworkMonitor();
   }

   public static ValueConsumer getStore()
   {
      return getComponent().getStore();
   }

   public static OfflineStore getDbStore()
   {
      return getComponent().getDbStore();
   }

   public static OfflineSyncController getSyncManager()
   {
      return getComponent().getSyncManager();
   }

   /**
    * Null when the state holds no activity or reading it fails; the default component logs such a
    * failure before returning null.
    */
   public static Activity getActivity()
   {
      return getComponent().getActivity();
   }

   public static Session getActiveSession()
   {
      return getComponent().getActiveSession();
   }

   public static Map<Activity, Session> getActivityStates()
   {
      return getComponent().getActivityStates();
   }

   public static OneDesignTimeApi getDesignTimeService()
   {
      return getComponent().getDesignTimeService();
   }

   public static ParserManager getSettings()
   {
      return getComponent().getSettings();
   }

   public static OneRuntimeServiceApi getRuntimeService()
   {
      return getComponent().getRuntimeService();
   }

   public static OptOut getOptOut()
   {
      return getComponent().getOptOut();
   }

   public static ComponentCallbacks2 getComponentCallbacks()
   {
      return getComponent().getComponentCallbacks();
   }

   public static FragmentProvider<Fragment> getFragmentProvider()
   {
      return getComponent().getFragmentProvider();
   }

   public static DradanexPresenterProvider getPresenterProvider()
   {
      return getComponent().getPresenterProvider();
   }

   public static ActivityLifecycleListener getDradanexListener()
   {
      return getComponent().getDradanexListener();
   }

   public static ActivityLifecycleListener getTrackingTool()
   {
      return getComponent().getTrackingTool();
   }

   public static Repository<PreferenceEntry, PreferenceEntry.EntryKey> getPreferenceRepository()
   {
      return getComponent().getPreferenceRepository();
   }

   public static InteractionSource getInteractionSource()
   {
      return getComponent().getInteractionSource();
   }

   public static PreviewPanelProvider getPreviewPanel()
   {
      return getComponent().getPreviewPanel();
   }

   /**
    * Returns a fresh default graph with empty caches on each call; nothing inside is built until
    * its getters run. It is used once for the initial value of current.
    */
   public static ServiceComponent createComponent()
   {
      return new DefaultComponent();
   }

   public static ActivityLifecycleListener getPreviewListener()
   {
      return getComponent().getPreviewListener();
   }

   public static Session getSession()
   {
      return getComponent().getSession();
   }

   public static InteractionManager getInteractionManager()
   {
      return getComponent().getInteractionManager();
   }

   public static ActionConfig getActionConfig()
   {
      return getComponent().getActionConfig();
   }

   public static AdminConfig getLocalStore()
   {
      return getComponent().getLocalStore();
   }

   public static RememberMeStore getRememberMeStore()
   {
      return getComponent().getRememberMeStore();
   }

   public static AuthFlow getOauthFlow()
   {
      return getComponent().getOauthFlow();
   }

   public static RememberMePresenter getRememberMePresenter()
   {
      return getComponent().getRememberMePresenter();
   }

   public static SessionCoordinator getSessionCoordinator()
   {
      return getComponent().getSessionCoordinator();
   }

   public static InteractionFactory getInteractionFactory()
   {
      return getComponent().getInteractionFactory();
   }

   public static CapturePresenter getCapturePresenter()
   {
      return getComponent().getCapturePresenter();
   }

   public static Repository<InteractionKey, InteractionResult> getSoltaVikRepository()
   {
      return getComponent().getSoltaVikRepository();
   }

   /**
    * Many threads can hold the read lock at once, while setEnabled waits for the write lock. Any
    * exception raised inside the try block makes the method report true.
    */
   public static boolean isEnabled()
   {
      final Lock readLock = stateLock.readLock();
      try
      {
         readLock.lock();
         return enabled;
      }
      catch (Exception ex)
      {
         return true;
      }
      finally
      {
         readLock.unlock();
      }
   }

   public static ObservableRepository<InteractionKey, InteractionResult> getChangeQueue()
   {
      return getComponent().getChangeQueue();
   }

   public static Notifier getNotifier()
   {
      return getComponent().getNotifier();
   }

   public static Application.ActivityLifecycleCallbacks getLifecycleCallbacks()
   {
      return getComponent().getLifecycleCallbacks();
   }

   public static ServiceInterfaceProvider getServiceProvider()
   {
      return getComponent().getServiceProvider();
   }

   public static FragmentProvider<androidx.fragment.app.Fragment> getSupportFragmentProvider()
   {
      return getComponent().getSupportFragmentProvider();
   }

   /**
    * Null before a context is set; otherwise the app-private SharedPreferences file whose name is
    * tag.
    */
   public static SharedPreferences getPrefs(String tag)
   {
      return getComponent().getPrefs(tag);
   }

   /**
    * The lock only makes the reference visible across threads; the context itself is used after
    * the lock is released.
    */
   public static Context getAppContext()
   {
      final Lock readLock = contextLock.readLock();
      readLock.lock();
      try
      {
         return appContext;
      }
      finally
      {
         readLock.unlock();
      }
   }

   public static InteractionStorage getInteractionStorage()
   {
      return getComponent().getInteractionStorage();
   }

   public static WindowManager getWindowManager()
   {
      return getComponent().getWindowManager();
   }

   public static StateProvider<QuatatoState> getStateSource()
   {
      return getComponent().getStateSource();
   }

   public static FileLogWriter getFileLogWriter()
   {
      return getComponent().getFileLogWriter();
   }

   public static SessionHolder.SessionApi getSessionApi()
   {
      return getComponent().getSessionApi();
   }

   /**
    * Through the default component this sends via the session holder's api; any exception is
    * logged and null is returned.
    */
   public static BaseResponse getResponse(String data)
   {
      return getComponent().getResponse(data);
   }

   public static TouchpointsService getTouchpointsService()
   {
      return getComponent().getTouchpointsService();
   }

   public static EventPresenter getEventPresenter()
   {
      return getComponent().getEventPresenter();
   }

   public static DefaultsProvider getDefaultsProvider()
   {
      return getComponent().getDefaultsProvider();
   }

   public static AuthFlow getAuthFlow()
   {
      return getComponent().getAuthFlow();
   }

   public static RequestHandler getRequestHandler()
   {
      return getComponent().getRequestHandler();
   }

   public static NetworkStateTracker getNetworkProvider()
   {
      return getComponent().getNetworkProvider();
   }

   public static SQLiteDatabase getSqliteDatabase()
   {
      return getComponent().getSqliteDatabase();
   }

   public static SchedulerProvider getSchedulerProvider()
   {
      return getComponent().getSchedulerProvider();
   }

   /**
    * Through the default component, a failure inside the session check is logged and reported as
    * false, not rethrown.
    */
   public static boolean isLoggedIn()
   {
      return getComponent().isLoggedIn();
   }

   public static FileLogSink getFileLogSink()
   {
      return getComponent().getFileLogSink();
   }

   /**
    * The write lock is released before refreshFields runs, and refreshFields reads the context
    * again through getAppContext. Example: calling this with null after a context was set makes
    * storage true and registry null, while interactionSource keeps the InteractionSourceImpl that
    * DefaultComponent cached earlier.
    */
   public static void setAppContext(Context context)
   {
      final Lock lock = contextLock.writeLock();
      lock.lock();
      try
      {
         appContext = context;
      }
      finally
      {
         lock.unlock();
      }
      refreshFields();
   }

   /**
    * The lock covers only the read of the reference; the caller then uses the returned component
    * without any lock, so it may keep working with a component that setComponent has just
    * replaced.
    */
   public static ServiceComponent getComponent()
   {
      final Lock readLock = componentLock.readLock();
      readLock.lock();
      try
      {
         return current;
      }
      finally
      {
         readLock.unlock();
      }
   }

   /**
    * Replaces the whole service graph; every accessor forwards to the new component from then on.
    */
   public static void setComponent(ServiceComponent component)
   {
      // refreshFields is not called here, so storage, interactionSource, registry and
      // interactionStorage keep the old component's objects until setAppContext or setEnabled runs
      // again.
      final Lock lock = componentLock.writeLock();
      lock.lock();
      try
      {
         current = component;
      }
      finally
      {
         lock.unlock();
      }
   }

   /**
    * The parameter shadows the static field, which is why the assignment names Services.enabled.
    */
   public static void setEnabled(boolean enabled)
   {
      final Lock writeLock = stateLock.writeLock();
      try
      {
         writeLock.lock();
         Services.enabled = enabled;
      }
      catch (Exception ex)
      {
         // The flag is left unchanged.
      }
      finally
      {
         writeLock.unlock();
      }
      // Recomputes storage. Example with a context set: setEnabled(true) gives false || !true =
      // false, so sends are allowed, and setEnabled(false) gives false || true = true.
      refreshFields();
   }

   public static OkHttpClient getHttpClient()
   {
      return getComponent().getHttpClient();
   }

   public static ListViewHandler getDesignTimeProvider()
   {
      return getComponent().getDesignTimeProvider();
   }

   public static StringCache getStringCache()
   {
      return getComponent().getStringCache();
   }

   public static FileFactory getFileFactory()
   {
      return getComponent().getFileFactory();
   }

   public static FileWriterFactory getFileWriterFactory()
   {
      return getComponent().getFileWriterFactory();
   }

   public static StateStore<QuatatoState> getStateProvider()
   {
      return getComponent().getStateProvider();
   }

   // The names the SDK's other classes call some of the services above by.

   /** The SDK's logger, as a field for Kotlin callers; the same logger getLogger returns. */
   public static final Logger logger = Logger.INSTANCE;

   /**
    * Fixed at Logger.INSTANCE, whereas getEeClient below asks the current component; the two give
    * the same logger under DefaultComponent and can differ only under another installed component.
    */
   public static final Logger eeClient = Logger.INSTANCE;

   public static final Logger errorReporter = Logger.INSTANCE;

   public static Logger getEeClient()
   {
      return getLogger();
   }

   public static Logger eeClient()
   {
      return getLogger();
   }

   public static Logger getErrorReporter()
   {
      return getLogger();
   }

   /** True while the SDK is not enabled; nothing is sent then. */
   public static boolean isSdkDisabled()
   {
      return !isEnabled();
   }

   /**
    * getStateStore and getFlowStore both return the component's one state store; DefaultComponent
    * hands the same object to every caller.
    */
   public static StateStore<QuatatoState> getStateStore()
   {
      return getStateProvider();
   }

   public static StateStore<QuatatoState> getFlowStore()
   {
      return getStateProvider();
   }

   public static OfflineSyncController getSyncController()
   {
      return getSyncManager();
   }

   public static ParserManager getParserManager()
   {
      return getSettings();
   }

   public static OneDesignTimeApi getDesignTimeApi()
   {
      return getDesignTimeService();
   }

   /** The tracking and capture points of the screen regions, as the design-time side loaded them. */
   public static ActionSource getResponseCache()
   {
      // Returns the ListViewHandler typed as ActionSource; it is null while no design-time API is
      // available, and DefaultComponent caches it once one is.
      return getDesignTimeProvider();
   }

   public static app.overlay.TutorialOverlay getTutorialOverlay()
   {
      // Not routed through the component, so a setComponent swap does not change which overlay is
      // returned.
      return app.overlay.TutorialOverlay.getInstance();
   }

   /** The root views of the activity in front: its content view's children. */
   public static List<View> getRootViews()
   {
      // Never returns null: with no activity, or no content view, the list is simply empty.
      final List<View> roots = new ArrayList<>();
      final Activity activity = getActivity();
      if (activity != null)
      {
         // android.R.id.content is the framework container that setContentView fills, so an
         // activity that set a single layout yields a list of one view.
         final android.view.ViewGroup content = activity.findViewById(android.R.id.content);
         // The null check sits in the loop condition, so a missing content view ends the loop
         // before any child is read.
         for (int i = 0; content != null && i < content.getChildCount(); i++)
         {
            roots.add(content.getChildAt(i));
         }
      }
      return roots;
   }

   // Fields for the SDK's Kotlin callers, which read them as properties; refreshed whenever the
   // context or the enabled flag changes.

   /** True while the SDK cannot send: not started (no context) or disabled. */
   public static volatile boolean storage = true;

   /** The SDK's state, as the interaction code reads it; null until the context is set. */
   public static volatile InteractionSource interactionSource;

   /** The SDK's on-device storage; null until the context is set. */
   public static volatile InteractionStorage registry;

   /** The same storage, under the name the app-install epic reads. */
   public static volatile InteractionStorage interactionStorage;

   /** Where the SDK's sends and file work run. */
   public static final MessageStore messageStore = new MessageStore(SchedulerProvider.INSTANCE);

   /**
    * Each call asks the current component again. Under DefaultComponent, interactionSource is the
    * cached InteractionSourceImpl, but getInteractionStorage builds a new one on each call, so
    * interactionSource and registry are different objects.
    */
   private static void refreshFields()
   {
      // True when either no context is set or the SDK is disabled; before any setup both hold, and
      // after setAppContext(ctx) and setEnabled(true) it becomes false.
      storage = getAppContext() == null || !isEnabled();
      interactionSource = getInteractionSource();
      registry = getInteractionStorage();
      // Both storage fields are set to one instance, so readers of either name see the same
      // object.
      interactionStorage = registry;
   }

   /**
    * Unlike the registry field, this goes back to the component; under DefaultComponent it builds
    * a new storage object on every call.
    */
   public static InteractionStorage getRegistry()
   {
      return getInteractionStorage();
   }

   public static MessageStore getMessageStore()
   {
      return messageStore;
   }

   public static Session getUcSession()
   {
      return getSession();
   }

   /** The preference entries of the app, as the capture screens read them. */
   public static Repository<PreferenceEntry, PreferenceEntry.EntryKey> getSyncQueue()
   {
      // Null until a context is set, because DefaultComponent builds the preference reader only
      // once one exists.
      return getPreferenceRepository();
   }

   /** The allowed interactions as the server gives them. */
   public static soltavik.RemoteSoltaVik getInboxQueue()
   {
      // The cast holds for DefaultComponent, whose repository is a RemoteSoltaVik; if an installed
      // component returns another repository type, this throws ClassCastException.
      return (soltavik.RemoteSoltaVik) getSoltaVikRepository();
   }

   /** Where the admin's remember-me choice is kept. */
   public static RememberMeStore getDbAccess()
   {
      return getRememberMeStore();
   }

   /** The SDK's preferences; null until the context is set. */
   public static PreferencesStore preferenceStore()
   {
      // Only DefaultComponent exposes getPrefsStore, so with any other installed component this
      // returns null even when a context is set.
      final ServiceComponent component = getComponent();
      return component instanceof DefaultComponent ? ((DefaultComponent) component).getPrefsStore() : null;
   }

   /** Where the admin's credentials are kept when remember-me is on; null until the context is set. */
   public static credentials.CredentialsSink getCredentialsSink()
   {
      final PreferencesStore preferences = preferenceStore();
      // Each call wraps the cached preference store in a new sink object.
      return preferences != null ? new credentials.PreferencesCredentialsSink(preferences) : null;
   }

   /** Sends the SDK's own requests to the runtime server. */
   public static app.interaction2.IntercomCredentialsProvider getConnectionManager()
   {
      // The lambda defers the lookup, so getRuntimeService runs through whatever component is
      // current at the moment the supplier is invoked, not when the provider is built.
      return new app.interaction2.IntercomCredentialsProvider(() -> getRuntimeService());
   }

   public static app.security.SecurityManager getSecurityManager()
   {
      // A new manager on each call, built with whatever context is current, which is null before
      // setAppContext.
      return new app.security.SecurityManager(getAppContext());
   }

   // The admin mode's views, under the names its epic uses: the highlighter of the screen's
   // elements, the preview panel and the draw-over permission hook.

   public static ActivityLifecycleListener getSessionViewManager()
   {
      // These three alias getters return singleton listeners under DefaultComponent, so repeated
      // calls hand out the same objects.
      return getHighlighterListener();
   }

   public static ActivityLifecycleListener getPrimaryViewManager()
   {
      return getPreviewListener();
   }

   public static ActivityLifecycleListener getDeviceInfo()
   {
      return getDradanexListener();
   }

   /** The presenter of the SDK's admin settings screen. */
   public static app.adminconfig.AdminConfigPresenterActions getAdminConfigPresenter()
   {
      // A new presenter on each call sharing the component's state store; the logger and scheduler
      // are taken from their singletons directly, not from the component.
      return new app.adminconfig.StateConnectedAdminConfigPresenter(getStateProvider(), Logger.INSTANCE, SchedulerProvider.INSTANCE);
   }

   /** The view tracker of each activity on screen. */
   public static Map<Activity, ViewTracker> getOnScreenInteractionsManager()
   {
      // A shared singleton map, the same no matter which component is installed.
      return app.interaction3.ActivityContextMap.INSTANCE;
   }


   /**
    * Caching getters are synchronized on the instance, except getStateProvider, which uses the
    * class-wide LOCK. Getters that need the context return null without caching while it is
    * missing, so a later call after setAppContext builds the object. Objects without a cache field
    * are rebuilt on every call.
    */
   private static class DefaultComponent implements ServiceComponent
   {
      /**
       * Shared by all DefaultComponent instances and taken only in getStateProvider. Synchronized
       * getters such as getRequestHandler take it while already holding the instance monitor. The
       * code inside LOCK calls no synchronized getter, so the two locks are never taken in the
       * reverse order here.
       */
      private static final Object LOCK = new Object();

      private OkHttpClient httpClient;
      private Gson gson;
      private FileLogWriter fileLogWriter;
      private OkHttpClient apiClient;
      private SessionCoordinator sessionCoordinator;
      private ListViewHandler designTimeProvider;
      private OfflineSyncController syncManager;
      private InteractionManager interactionManager;
      private ValueConsumer store;
      private InteractionSource interactionSource;
      private SessionHolder session;
      private SQLiteOpenHelper dbHelper;
      private SQLiteDatabase database;
      private ActivityLifecycleTracker lifecycleCallbacks;
      private ConfigurationChangeListener componentCallbacks;
      private PreferencesStore prefs;
      private ActionHandler actionHandler;
      private ServiceInterfaceProvider serviceProvider;
      private RequestHandler requestHandler;
      private PreferenceEntriesReader preferenceEntries;
      private StateStore<QuatatoState> stateProvider;
      private NetworkStateTracker networkProvider;

      /**
       * Before a context exists it returns null and leaves dbHelper unset, so a later call can
       * build it. getSqliteDatabase reenters this method while already holding the same monitor.
       */
      private synchronized SQLiteOpenHelper createDatabaseHelper()
      {
         final Context context = getAppContext();
         if (dbHelper == null && context != null)
         {
            // Version 3 is the schema version passed to SQLiteOpenHelper; when the database is
            // first opened, it compares that number with the version stored in the file and
            // upgrades the file through the helper if the file is older.
            dbHelper = new OfflineStorageHelper(
               context,
               "OneOfflineStorage",
               3,
               MigrationNames.getNames(),
               Migrations.getMigrations(),
               getLogger()
            );
         }
         return dbHelper;
      }

      /**
       * Hands the line over as a supplier; the logger decides whether to call it. This method is
       * the sink the HTTP logging interceptor in getHttpClient writes to.
       */
      private void logHttp(String message)
      {
         getLogger().log(null, () -> httpLogMessage(message));
      }

      private static String httpLogMessage(String message)
      {
         return message;
      }

      /**
       * Goes through getServiceProvider so the cached provider, and the state source it captured,
       * is reused.
       */
      private SoltaVikApi getSoltaVik()
      {
         return getServiceProvider().getSoltaVikApi();
      }

      /**
       * getHttpClient caches its client, so this interceptor is created only once per component.
       */
      private Interceptor createStateInterceptor()
      {
         return new StateInterceptor(getStateSource());
      }

      private DradanexPresenter createDradanexPresenter()
      {
         return new StateConnectedDradanexPresenter(getStateProvider(), getLogger());
      }

      private PreviewPanelPresenter createPreviewPresenter()
      {
         return new StateConnectedPreviewPanelPresenter(getStateProvider(), getLogger());
      }

      private Interceptor createPreviewInterceptor()
      {
         return new PreviewInterceptor(getStateSource());
      }

      // The design-time client is used when designTime is true, the logging client otherwise.
      private Retrofit createRetrofit(boolean designTime)
      {
         // Reads the server URI from the current state through a selector function; invoke returns
         // an untyped value, hence the cast to String.
         final String uri = (String) ConfigSelectors.getUriString().invoke(getStateSource().getState());
         // A null or empty URI logs a diagnostic and returns null; the auth flows and the
         // touchpoints service then return null too.
         if (uri != null && !uri.isEmpty())
         {
            // Not cached: each call builds a new Retrofit over the chosen client, so a URI that
            // changes in the state is used on the next call, while the OkHttp clients themselves
            // stay cached.
            return new Retrofit.Builder()
               .baseUrl(uri)
               .client(designTime ? createApiClient() : getHttpClient())
               .addConverterFactory(GsonConverterFactory.create())
               .build();
         }
         getLogger().logDiagnostic(DiagnosticCode.MISSING_THINSTANCE, null);
         return null;
      }

      /**
       * Null whenever createRetrofit finds no URI.
       */
      private OneClientAuthentication createAuthService(boolean designTime)
      {
         Retrofit retrofit = createRetrofit(designTime);
         return retrofit != null ? retrofit.create(OneClientAuthentication.class) : null;
      }

      /**
       * OkHttp calls this authenticator when a response asks for credentials; it reads what it
       * needs from the state source.
       */
      private Authenticator createAuthenticator()
      {
         return new AuthenticatorImpl(getStateSource());
      }

      /**
       * The design-time client has the same timeouts as the main client and its design-time,
       * meta-information and header interceptors. It has no state or preview interceptor, no
       * logging and no authenticator. It is built once and cached.
       */
      private synchronized OkHttpClient createApiClient()
      {
         if (apiClient == null)
         {
            // 15 is counted in ServiceConstants.TIME_UNIT, the same unit getHttpClient uses.
            final TimeUnit unit = ServiceConstants.TIME_UNIT;
            apiClient = SecurityConfigurer.secure(
               new OkHttpClient.Builder()
                  .connectTimeout(15L, unit)
                  .readTimeout(15L, unit)
                  .addInterceptor(RequestInterceptorsFactory.getDesignTimeRequestInterceptor())
                  .addInterceptor(new OneAddMetaInformationInterceptor())
                  .addInterceptor(new HeaderInterceptor())
            )
            .build();
         }
         return apiClient;
      }

      /**
       * One ValueStore per component, created on first request; it needs no context, so this never
       * returns null.
       */
      @Override
      public synchronized ValueConsumer getStore()
      {
         if (store == null)
         {
            store = new ValueStore();
         }
         return store;
      }

      /**
       * Passes true, so the auth service runs over the design-time client, while getAuthFlow
       * passes false for the main client. Each call builds a new authenticator, or returns null
       * when no URI is configured.
       */
      @Override
      public AuthFlow getOauthFlow()
      {
         final OneClientAuthentication service = createAuthService(true);
         return service != null ? new ClientCredentialsAuthenticator(service, getStateSource()) : null;
      }

      /**
       * Not part of ServiceComponent; the session getters below all read its api field, and
       * getStringCache reads its stringCache.
       */
      public synchronized SessionHolder getSessionHolder()
      {
         if (session == null)
         {
            session = new SessionHolder();
         }
         return session;
      }

      @Override
      public OfflineStore getDbStore()
      {
         // getSqliteDatabase is called again to build the store; it returns the same cached
         // database, so the null check and the store agree.
         final SQLiteDatabase db = getSqliteDatabase();
         if (db != null)
         {
            return new SqliteOfflineStore(getSqliteDatabase(), getLogger());
         }
         return null;
      }

      @Override
      public OneRuntimeServiceApi getRuntimeService()
      {
         // The transport is chosen by the platform API level on every call; nothing is cached
         // here.
         return TransportImplFactory.getRuntimeServiceApi(Build.VERSION.SDK_INT);
      }

      @Override
      public RememberMePresenter getRememberMePresenter()
      {
         return new StateConnectedRememberMePresenter(getStateProvider());
      }

      /**
       * prefs is the field that getPrefsStore has just filled, so the check asks whether that
       * store exists and a context is set. Each call builds a new sink; any failure is logged and
       * gives null.
       */
      @Override
      public FileLogSink getFileLogSink()
      {
         try
         {
            final PreferencesStore preferenceStore = getPrefsStore();
            final Context context = getAppContext();
            if (prefs != null && context != null)
            {
               final FileLogConfig config = new FileLogConfig(preferenceStore);
               return new FileLogSinkImpl(context, config, getLogger());
            }
            return null;
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public synchronized SessionHolder.SessionApi getSessionApi()
      {
         return getSessionHolder().api;
      }

      @Override
      public ActionConfig getActionConfig()
      {
         return DefaultActionConfig.INSTANCE;
      }

      /**
       * A new monitor on each call, built even when the context is still null.
       */
      @Override
      public NetworkMonitor getNetworkMonitor()
      {
         return new ConnectivityNetworkMonitor(getAppContext());
      }

      /**
       * Cached, so every caller gets the same tracker instance.
       */
      @Override
      public synchronized Application.ActivityLifecycleCallbacks getLifecycleCallbacks()
      {
         if (lifecycleCallbacks == null)
         {
            lifecycleCallbacks = new ActivityLifecycleTracker(getStateSource(), getLogger());
         }
         return lifecycleCallbacks;
      }

      @Override
      public ActivityLifecycleListener getTrackingTool()
      {
         return TrackingLifecycleListener.INSTANCE;
      }

      @Override
      public Activity getActivity()
      {
         try
         {
            // The state is cast to QuatatoState before ActivityProvider looks the activity up in
            // it. Any exception, a failed cast included, is logged and gives null.
            return ActivityProvider.getActivity((QuatatoState) getStateSource().getState());
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public AdminConfig getLocalStore()
      {
         // Needs both the preference store and a context; each call builds a new manager over a
         // new file-log repository.
         try
         {
            final PreferencesStore preferenceStore = getPrefsStore();
            final Context context = getAppContext();
            if (preferenceStore != null && context != null)
            {
               final LogToFileRepository storage = new LogToFileRepository(preferenceStore, getLogger());
               return new AdminConfigManager(context, storage, getLogger());
            }
            return null;
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public RememberMeStore getRememberMeStore()
      {
         try
         {
            final PreferencesStore preferenceStore = getPrefsStore();
            final Context context = getAppContext();
            if (preferenceStore != null && context != null)
            {
               // The context is checked but not passed; the store works only through the
               // preference store.
               return new SharedPrefsRememberMeStore(preferenceStore, getLogger());
            }
            return null;
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public DradanexPresenterProvider getPresenterProvider()
      {
         // A new presenter and wrapper on each call, both tied to the shared state store.
         return new DradanexPresenterWrapper(createDradanexPresenter());
      }

      @Override
      public synchronized OkHttpClient getHttpClient()
      {
         // Main API client, built once. Interceptors run in the order added. The basic-level
         // logging interceptor is last, so it logs the request after every earlier interceptor has
         // changed it. The authenticator is asked by OkHttp for new credentials when a response
         // demands authentication.
         if (httpClient == null)
         {
            final TimeUnit unit = ServiceConstants.TIME_UNIT;
            final OkHttpClient.Builder builder = new OkHttpClient.Builder()
               .connectTimeout(15L, unit)
               .readTimeout(15L, unit)
               .addInterceptor(RequestInterceptorsFactory.getDesignTimeRequestInterceptor())
               .addInterceptor(new OneAddMetaInformationInterceptor())
               .addInterceptor(createStateInterceptor())
               .addInterceptor(createPreviewInterceptor())
               .addInterceptor(new HeaderInterceptor())
               .addInterceptor(new HttpLoggingInterceptor(this::logHttp).setLevel(HttpLoggingInterceptor.Level.BASIC))
               .authenticator(createAuthenticator());
            // SecurityConfigurer.secure gets the builder once every interceptor and the
            // authenticator are set. The built client is stored for the life of this component, so
            // later state changes reach requests through the interceptors, not by a rebuild.
            httpClient = SecurityConfigurer.secure(builder).build();
         }
         return httpClient;
      }

      @Override
      public BaseResponse getResponse(String url)
      {
         try
         {
            // Any exception, including one from the request itself, is logged and turned into
            // null.
            return getSessionHolder().api.request(url);
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public ActivityLifecycleListener getHighlighterListener()
      {
         return HighlighterManager.INSTANCE;
      }

      @Override
      public synchronized ListViewHandler getDesignTimeProvider()
      {
         // Cached only once a design-time API exists; otherwise null is returned and a later call
         // tries again.
         if (designTimeProvider == null)
         {
            final OneDesignTimeApi api = getDesignTimeService();
            if (api != null)
            {
               designTimeProvider = new ListViewHandler(getNetworkMonitor(), api, getLogger());
            }
         }
         return designTimeProvider;
      }

      @Override
      public DefaultsProvider getDefaultsProvider()
      {
         return StaticDefaultsProvider.INSTANCE;
      }

      @Override
      public synchronized Repository<PreferenceEntry, PreferenceEntry.EntryKey> getPreferenceRepository()
      {
         final Context context = getAppContext();
         if (preferenceEntries == null && context != null)
         {
            // The platform API level is handed to the reader, and the result is cached only when a
            // context exists.
            preferenceEntries = new PreferenceEntriesReader(Build.VERSION.SDK_INT, getAppContext(), getLogger());
         }
         return preferenceEntries;
      }

      /**
       * Built once its parts exist: a session API, an interaction source, a sync manager and an
       * interaction manager. The source is only checked, not passed on. Until all four exist this
       * returns null, and a later call retries. The sync manager needs the database, so nothing is
       * built before setAppContext.
       */
      @Override
      public synchronized SessionCoordinator getSessionCoordinator()
      {
         final SessionHolder.SessionApi api = getSessionApi();
         if (sessionCoordinator == null && api != null)
         {
            final InteractionSource source = getInteractionSource();
            final OfflineSyncController syncController = getSyncManager();
            final InteractionManager manager = getInteractionManager();
            if (source != null && syncController != null && manager != null)
            {
               sessionCoordinator = new SessionCoordinator(api, getNetworkMonitor(), syncController, manager, getStore(), getLogger());
            }
         }
         return sessionCoordinator;
      }

      @Override
      public synchronized OfflineSyncController getSyncManager()
      {
         // Needs an offline store, which exists only once the database opens, and an interaction
         // manager; returns null until both exist.
         if (syncManager == null)
         {
            final OfflineStore offlineStore = getDbStore();
            final InteractionManager manager = getInteractionManager();
            if (offlineStore != null && manager != null)
            {
               syncManager = new OfflineSyncControllerImpl(offlineStore, manager, getStateSource(), getLogger());
            }
         }
         return syncManager;
      }

      @Override
      public SharedPreferences getPrefs(String tag)
      {
         try
         {
            final Context context = getAppContext();
            // MODE_PRIVATE keeps the file readable only by this app; each distinct tag names its
            // own preferences file.
            return context != null ? context.getSharedPreferences(tag, Context.MODE_PRIVATE) : null;
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public boolean isLoggedIn()
      {
         try
         {
            return getSessionHolder().api.isLoggedIn();
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return false;
         }
      }

      @Override
      public OneDesignTimeApi getDesignTimeService()
      {
         return TransportImplFactory.getDesignTimeServiceApi();
      }

      @Override
      public WindowManager getWindowManager()
      {
         try
         {
            // getActivity returns null when no activity is known, and the NullPointerException
            // that follows is caught here, so the method logs and returns null. The string window
            // is the value of Context.WINDOW_SERVICE.
            return (WindowManager) getActivity().getSystemService("window");
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public LoginPresenter getLoginFlow()
      {
         return new StateConnectedLoginPresenter(getStateProvider(), getLogger(), getSchedulerProvider());
      }

      @Override
      public InteractionFactory getInteractionFactory()
      {
         // A new factory on each call; it has no shared state with other callers.
         return new DefaultInteractionFactory();
      }

      @Override
      public StateStore<QuatatoState> getStateProvider()
      {
         synchronized (LOCK)
         {
            if (stateProvider == null)
            {
               // The store is created from a fresh QuatatoState and InitialState.create(). Its
               // log flow runs on the shared scheduler provider. FlowStore then wraps it as the
               // StateStore handed to every state-connected presenter.
               final StateProvider store = StoreFactory.createStore(
                  new QuatatoState(),
                  false,
                  InitialState.create(),
                  LoggerFlowFactory.createLogFlow(getLogger(), getSchedulerProvider()),
                  getLogger()
               );
               stateProvider = new FlowStore<>(store, false, getLogger());
            }
         }
         return stateProvider;
      }

      @Override
      public synchronized FileLogWriter getFileLogWriter()
      {
         if (fileLogWriter == null)
         {
            // Cached on the first call, whatever the context is then: a first call before
            // setAppContext caches a writer holding null storage and an empty weak reference. The
            // weak reference does not keep the context alive.
            fileLogWriter = new FileLogWriter(getInteractionStorage(), new WeakReference<>(getAppContext()), getLogger());
         }
         return fileLogWriter;
      }

      @Override
      public ActivityLifecycleListener getDradanexListener()
      {
         return DradanexActivityHook.INSTANCE;
      }

      @Override
      public ParserManager getSettings()
      {
         return ParserManager.getInstance();
      }

      @Override
      public ObservableRepository<InteractionKey, InteractionResult> getChangeQueue()
      {
         // A new repository on each call over the shared preference store, which is null before
         // setAppContext.
         return new PreferencesSoltaVik(getPrefsStore(), getLogger());
      }

      @Override
      public TouchpointsService getTouchpointsService()
      {
         try
         {
            // false selects the main HTTP client, with the state, preview and logging
            // interceptors; any failure while building is logged and gives null.
            final Retrofit retrofit = createRetrofit(false);
            if (retrofit != null)
            {
               final Retrofit2TouchpointsService service = retrofit.create(Retrofit2TouchpointsService.class);
               return new TouchpointsRepository(service, getLogger());
            }
            return null;
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public Session getActiveSession()
      {
         try
         {
            // Delegates to the holder's api, which getSession below also returns as the Session
            // itself.
            return getSessionHolder().api.getActiveSession();
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public Session getSession()
      {
         try
         {
            return getSessionHolder().api;
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public FileWriterFactory getFileWriterFactory()
      {
         return FileWriterFactory.INSTANCE;
      }

      @Override
      public synchronized RequestHandler getRequestHandler()
      {
         if (requestHandler == null)
         {
            // Built once in DEFAULT mode over the component's state store; it needs no context.
            requestHandler = new RequestHandlerImpl(RequestMode.DEFAULT, getStateProvider(), getLogger());
         }
         return requestHandler;
      }

      @Override
      public InteractionStorage getInteractionStorage()
      {
         // Not cached: each call with a context builds a new InteractionSourceImpl, unlike
         // getInteractionSource, which keeps one.
         final Context context = getAppContext();
         if (context != null)
         {
            return new InteractionSourceImpl(context, getLogger());
         }
         return null;
      }

      @Override
      public synchronized ComponentCallbacks2 getComponentCallbacks()
      {
         if (componentCallbacks == null)
         {
            // Cached, so the same listener is handed out for registration on every call.
            componentCallbacks = new ConfigurationChangeListener(getStateSource(), getLogger());
         }
         return componentCallbacks;
      }

      @Override
      public synchronized Repository<InteractionKey, InteractionResult> getSoltaVikRepository()
      {
         // Synchronized, yet it builds a new repository on each call over the API of the cached
         // service provider.
         return new RemoteSoltaVik(getSoltaVik(), getLogger());
      }

      @Override
      public StateProvider<QuatatoState> getStateSource()
      {
         // The state store also serves as the state source, so both getters return one object and
         // share its lock.
         return getStateProvider();
      }

      @Override
      public PreviewPanelProvider getPreviewPanel()
      {
         // A new provider and presenter on each call, both tied to the shared state store.
         return new PreviewPanelProviderImpl(createPreviewPresenter());
      }

      @Override
      public StringCache getStringCache()
      {
         try
         {
            // Returns the holder's stringCache field; a failure is logged and gives null.
            return getSessionHolder().stringCache;
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public CapturePresenter getCapturePresenter()
      {
         return new StateConnectedCapturePresenter(getStateProvider(), getLogger());
      }

      @Override
      public FragmentProvider<Fragment> getFragmentProvider()
      {
         return NativeFragmentProvider.INSTANCE;
      }

      @Override
      public synchronized ServiceInterfaceProvider getServiceProvider()
      {
         if (serviceProvider == null)
         {
            // Cached, keeping the state source it was given on its first call.
            serviceProvider = new ServiceInterfaceProviderImpl(getStateSource());
         }
         return serviceProvider;
      }

      @Override
      public SchedulerProvider getSchedulerProvider()
      {
         return SchedulerProvider.INSTANCE;
      }

      @Override
      public synchronized InteractionSource getInteractionSource()
      {
         // Cached once a context exists. On a construction failure it logs, returns null and
         // leaves the field null, so a later call tries again.
         if (interactionSource == null)
         {
            try
            {
               final Context context = getAppContext();
               if (context != null)
               {
                  interactionSource = new InteractionSourceImpl(context, getLogger());
               }
            }
            catch (Exception ex)
            {
               getLogger().logException(ex, null);
               return null;
            }
         }
         return interactionSource;
      }

      @Override
      public FileFactory getFileFactory()
      {
         return FileFactory.INSTANCE;
      }

      @Override
      public SQLiteDatabase getSqliteDatabase()
      {
         // The first getWritableDatabase call opens or creates the file and may run a schema
         // upgrade while this monitor is held, so the other synchronized getters wait until it
         // finishes. Returns null until a context exists.
         synchronized (this)
         {
            final SQLiteOpenHelper helper = createDatabaseHelper();
            if (database == null && helper != null)
            {
               database = helper.getWritableDatabase();
            }
            return database;
         }
      }

      @Override
      public EventPresenter getEventPresenter()
      {
         return new StateConnectedEventPresenter(getStateProvider(), getLogger());
      }

      @Override
      public List<View> getViews()
      {
         try
         {
            // Returns an empty list, not null, when the session API throws.
            return getSessionHolder().api.getTrackedViews();
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return new ArrayList<>();
         }
      }

      @Override
      public ActivityLifecycleListener getPreviewListener()
      {
         return PreviewPanelManager.INSTANCE;
      }

      @Override
      public synchronized InteractionManager getInteractionManager()
      {
         // Needs a session, an interaction source, which needs a context, and a runtime service.
         // The source is only checked, not passed on, and the result is null until all three
         // exist.
         if (interactionManager == null)
         {
            final Session currentSession = getSession();
            final InteractionSource source = getInteractionSource();
            final OneRuntimeServiceApi service = getRuntimeService();
            if (currentSession != null && source != null && service != null)
            {
               interactionManager = new InteractionManager(service, currentSession, getStateSource(), getLogger());
            }
         }
         return interactionManager;
      }

      @Override
      public Logger getLogger()
      {
         return Logger.INSTANCE;
      }

      @Override
      public SdkManager getSdkManager()
      {
         return SdkManager.getInstance();
      }

      @Override
      public Map<Activity, Session> getActivityStates()
      {
         return ActivitySessions.BY_ACTIVITY;
      }

      @Override
      public Notifier getNotifier()
      {
         return new NotifierImpl(getAppContext(), getLogger());
      }

      /**
       * Public but not in ServiceComponent; Services.preferenceStore reaches it by a type check.
       * Cached once a context exists; a failure is logged and gives null.
       */
      public synchronized PreferencesStore getPrefsStore()
      {
         try
         {
            if (prefs == null)
            {
               final Context context = getAppContext();
               if (context != null)
               {
                  prefs = new QuatatoSharedPreferences(context, getLogger());
               }
            }
            return prefs;
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public NetworkStateTracker getNetworkProvider()
      {
         // The block locks this instance, the same monitor the synchronized getters use. The
         // tracker is cached once a context exists.
         synchronized (this)
         {
            if (networkProvider == null)
            {
               final Context context = getAppContext();
               if (context != null)
               {
                  networkProvider = new NetworkStateTracker(context, getStateProvider(), getLogger(), getSchedulerProvider());
               }
            }
            return networkProvider;
         }
      }

      @Override
      public OptOut getOptOut()
      {
         // Each call wraps fresh storage in a new opt-out object; null before a context is set.
         final InteractionStorage storage = getInteractionStorage();
         return storage != null ? new OptOutStoreImpl(storage) : null;
      }

      @Override
      public AuthFlow getAuthFlow()
      {
         final OneClientAuthentication service = createAuthService(false);
         return service != null ? new ClientCredentialsAuthenticator(service, getStateSource()) : null;
      }

      @Override
      public synchronized ActionHandler getActionHandler()
      {
         try
         {
            if (actionHandler == null)
            {
               // The inner handler and its wrapper share the one state store, and the pair is
               // cached.
               final StateConnectedActionHandler handler = new StateConnectedActionHandler(getStateProvider(), getLogger());
               actionHandler = new ActionHandlerWrapper(handler, getStateProvider(), getLogger());
            }
            return actionHandler;
         }
         catch (Exception ex)
         {
            getLogger().logException(ex, null);
            return null;
         }
      }

      @Override
      public synchronized Gson getGson()
      {
         if (gson == null)
         {
            gson = new Gson();
         }
         return gson;
      }

      @Override
      public FragmentProvider<androidx.fragment.app.Fragment> getSupportFragmentProvider()
      {
         return SupportFragmentProvider.INSTANCE;
      }
   }

   /**
    * The contract that setComponent installs; each static getter that forwards through
    * getComponent calls one of these methods. The default implementation returns null where a
    * needed dependency such as the context is missing, so callers of the static getters must
    * expect null.
    */
   public interface ServiceComponent
   {
      ValueConsumer getStore();

      AuthFlow getOauthFlow();

      OfflineStore getDbStore();

      OneRuntimeServiceApi getRuntimeService();

      RememberMePresenter getRememberMePresenter();

      FileLogSink getFileLogSink();

      SessionHolder.SessionApi getSessionApi();

      ActionConfig getActionConfig();

      NetworkMonitor getNetworkMonitor();

      Application.ActivityLifecycleCallbacks getLifecycleCallbacks();

      ActivityLifecycleListener getTrackingTool();

      Activity getActivity();

      AdminConfig getLocalStore();

      RememberMeStore getRememberMeStore();

      DradanexPresenterProvider getPresenterProvider();

      OkHttpClient getHttpClient();

      BaseResponse getResponse(String url);

      ActivityLifecycleListener getHighlighterListener();

      ListViewHandler getDesignTimeProvider();

      DefaultsProvider getDefaultsProvider();

      Repository<PreferenceEntry, PreferenceEntry.EntryKey> getPreferenceRepository();

      SessionCoordinator getSessionCoordinator();

      OfflineSyncController getSyncManager();

      SharedPreferences getPrefs(String tag);

      boolean isLoggedIn();

      OneDesignTimeApi getDesignTimeService();

      WindowManager getWindowManager();

      LoginPresenter getLoginFlow();

      InteractionFactory getInteractionFactory();

      StateStore<QuatatoState> getStateProvider();

      FileLogWriter getFileLogWriter();

      ActivityLifecycleListener getDradanexListener();

      ParserManager getSettings();

      ObservableRepository<InteractionKey, InteractionResult> getChangeQueue();

      TouchpointsService getTouchpointsService();

      Session getActiveSession();

      Session getSession();

      FileWriterFactory getFileWriterFactory();

      RequestHandler getRequestHandler();

      InteractionStorage getInteractionStorage();

      ComponentCallbacks2 getComponentCallbacks();

      Repository<InteractionKey, InteractionResult> getSoltaVikRepository();

      StateProvider<QuatatoState> getStateSource();

      PreviewPanelProvider getPreviewPanel();

      StringCache getStringCache();

      CapturePresenter getCapturePresenter();

      FragmentProvider<Fragment> getFragmentProvider();

      ServiceInterfaceProvider getServiceProvider();

      SchedulerProvider getSchedulerProvider();

      InteractionSource getInteractionSource();

      FileFactory getFileFactory();

      SQLiteDatabase getSqliteDatabase();

      EventPresenter getEventPresenter();

      List<View> getViews();

      ActivityLifecycleListener getPreviewListener();

      InteractionManager getInteractionManager();

      Logger getLogger();

      SdkManager getSdkManager();

      Map<Activity, Session> getActivityStates();

      Notifier getNotifier();

      NetworkStateTracker getNetworkProvider();

      OptOut getOptOut();

      AuthFlow getAuthFlow();

      ActionHandler getActionHandler();

      Gson getGson();

      FragmentProvider<androidx.fragment.app.Fragment> getSupportFragmentProvider();
   }
}
