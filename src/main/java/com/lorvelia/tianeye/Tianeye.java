/*
 * Serves as the SDK's entry point: a lazily created singleton plus static configuration that
 * should be set before initialize. initializeWithCallback reads manifest metadata, requires an
 * application id, builds the SQLite-backed stores and an EventManager (or a NullDaoProvider in
 * offline mode), starts the session and marks the SDK initialized. The logging methods then wrap
 * names and bundles into events and pass them to that manager, either for immediate reporting or
 * for storage. The log sink and whether a log store exists are fixed at initialization, so
 * changing them afterwards does not affect the built manager.
 */
package com.lorvelia.tianeye;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lorvelia.tianeye.event.AppEventWrap;
import com.lorvelia.tianeye.event.Event;
import com.lorvelia.tianeye.exeception.TianeyeException;
import com.lorvelia.tianeye.internal.DevicePropertiesProvider;
import com.lorvelia.tianeye.internal.JsonProcessor;
import com.lorvelia.tianeye.internal.LifecycleTracker;
import com.lorvelia.tianeye.internal.NoOpDevicePropertiesProvider;
import com.lorvelia.tianeye.internal.NoOpJsonProcessor;
import com.lorvelia.tianeye.internal.NoOpUserPropertiesProvider;
import com.lorvelia.tianeye.internal.SimplePageHandler;
import com.lorvelia.tianeye.internal.UserPropertiesProvider;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.BehaviorLogger;
import com.lorvelia.tianeye.util.DeviceUtils;
import com.lorvelia.tianeye.util.LogBehavior;
import com.lorvelia.tianeye.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import api.EventSender;
import api.LogSink;
import processor.EventProcessor;
import observer.EventHub;
import observer.EventObserver;

import org.json.JSONException;

public class Tianeye {

    /**
     * Starts with DEVELOPER_ERRORS only; guarded by synchronizing on the set itself, since it is a
     * plain HashSet.
     */
    private static final HashSet<LogBehavior> enabledLogBehaviors = new HashSet<>(
            Arrays.asList(
                    LogBehavior.DEVELOPER_ERRORS
            ));

    public static void logMessage(String message) {
        AppInfo.setChannel(message);
    }

    public static void setSessionId(String sessionId) {
        SessionInfo.setSessionId(sessionId);
    }

    public static String getApplicationId() {
        ObjectUtils.checkInitialized();
        return Tianeye.applicationId;
    }

    /**
     * Volatile so a value set on one thread before initialize is seen by the thread that
     * initializes.
     */
    private static volatile String applicationId;
    private static Application applicationContext;

    /**
     * Null until initializeWithCallback runs; event methods called before then throw
     * NullPointerException, which processEvent does not catch.
     */
    private EventProcessor eventManager;

    private static volatile String sdkVersion;

    public static void setSdkVersion(String sdkVersion) {
        Tianeye.sdkVersion = sdkVersion;
    }

    private static volatile boolean loggingEnabled;

    public static void setLoggingEnabled(boolean flag) {
        loggingEnabled = flag;
    }

    public static void setAppName(String appName) {
        SessionInfo.setAppName(appName);
        AppInfo.setAppKey(appName);
    }

    public static void setDeviceId(String deviceId) {
        SessionInfo.setDeviceId(deviceId);
    }


    public static void setUserId(String userId) {
       SessionInfo.setUserId(userId);
    }

    /**
     * Falls back to a new ReportConfig when no sink has been set; the result is cached in logSink.
     */
    private LogSink getLogSink() {
        if (this.logSink == null) {
            this.logSink = new ReportConfig();
        }

        return this.logSink;
    }

    public static void flushLogs() {
        AppInfo.resetIpAddress();
    }

    public static void enableLogBehavior(LogBehavior behavior) {
        synchronized (Tianeye.enabledLogBehaviors) {
            Tianeye.enabledLogBehaviors.add(behavior);
        }
    }

    public static String getSdkVersion() {
        return Tianeye.sdkVersion;
    }

    private UserPropertiesProvider deviceInfoProvider;
    private JsonProcessor sessionProvider;
    private DevicePropertiesProvider eventFilter;
    private LogSink logSink;
    /**
     * Appended after HttpReporter when the sender list is built.
     */
    private final List<EventSender> eventListeners = new ArrayList<>();

    /**
     * Defaults to true, so LifecycleTracker is registered at initialization unless this becomes
     * false.
     */
    private static volatile boolean autoLogEnabled = true;

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, once and
     * thread-safely.
     */
    private static class SingletonHolder {
        static final Tianeye INSTANCE = new Tianeye();
    }

    public static Tianeye getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SimplePageHandler.PageNode getPageRoot() {
        return SimplePageHandler.getLastPageNode();
    }

    private Tianeye() {
    }

    public static boolean isLoggingEnabled() {
        return Tianeye.loggingEnabled;
    }


    private static volatile boolean testMode;
    /**
     * When true at initialization, events go to a NullDaoProvider instead of the SQLite-backed
     * EventManager.
     */
    private static volatile boolean offlineMode;

    public static boolean isTestMode() {
        return Tianeye.testMode;
    }

    public static boolean isOfflineMode() {
        return Tianeye.offlineMode;
    }


    private static boolean initialized;


    public interface InitCallback {
        void onComplete();
    }

    public static synchronized boolean isInitialized() {
        return Tianeye.initialized;
    }


    /**
     * Both switches must be on: the global loggingEnabled flag and membership in the set.
     */
    public static boolean isLogBehaviorEnabled(LogBehavior behavior) {
        synchronized (Tianeye.enabledLogBehaviors) {
            return isLoggingEnabled() && Tianeye.enabledLogBehaviors.contains(behavior);
        }
    }

    private static void readManifestMetadata(Context ctx) {
        if (ctx == null) {
            return;
        }
        ApplicationInfo ai;
        try {
            ai = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if ((ai == null) || (ai.metaData == null)) {
            return;
        }
        // An id set through setApplicationId before initialization wins over the manifest value.
        if (Tianeye.applicationId == null) {
            Object val = ai.metaData.get("com.lorvelia.tianeye.ApplicationId");
            // Only a String value is accepted; an Integer throws, and any other type leaves the id
            // unset so initialization fails its empty check.
            if (val instanceof String) {
                String appId = (String) val;
                Tianeye.applicationId = appId;
            } else if (val instanceof Integer) {
                throw new TianeyeException("App Ids cannot be directly placed in the manifest." +
                        "or set by calling setApplicationId  +\n                    before initializing the sdk.");
            }
        }
        // The manifest flag is consulted only when autoLogEnabled is already false, and reads as
        // false if the key is absent.
        if (!autoLogEnabled) {
            Tianeye.autoLogEnabled = ai.metaData.getBoolean("com.lorvelia.tianeye.AutoLogAppEventsEnabled", false);
        }
    }


    /**
     * Same as logEventWithParams with no params and reportImmediately true, so EventManager calls
     * reportEventNow rather than saveEvent.
     */
    public void logEventImmediately(String eventName) {
        logEventWithParams(eventName, null, true);
    }


    public synchronized void initialize(Application context) {
        initializeWithCallback(context, null);
    }


    public synchronized void initializeWithCallback(Application context, final InitCallback callback) {
        // A repeat call still runs the callback, then returns without rebuilding anything.
        if (initialized) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        ObjectUtils.requireNonNull(context, "applicationContext");

        Tianeye.applicationContext = context;

        readManifestMetadata(applicationContext);

        // The id must be non-empty by now, from setApplicationId or the manifest.
        if (DeviceUtils.isNullOrEmpty(applicationId)) {
            throw new TianeyeException("applicationId is Null AndroidManifest.xml or set by " +
                    "calling setApplicationId before initializing the sdk.");
        }
        if (Tianeye.applicationContext != null && autoLogEnabled) {
            LifecycleTracker.register(Tianeye.applicationContext, Tianeye.applicationId);
        }

        DatabaseHelper databaseHelper = new DatabaseHelper(context);

        SqliteLogStore logStore = null;
        // The log store exists only if logging was enabled before initialization; otherwise
        // EventManager is given null.
        if (isLoggingEnabled()) {
            logStore = new SqliteLogStore(databaseHelper);
        }

        int size = eventListeners.size();
        // HttpReporter is always the first sender, followed by the registered listeners in order.
        List<EventSender> allEventLi = new ArrayList<EventSender>(1 + size);
        // default
        HttpReporter httpReporter = new HttpReporter();
        allEventLi.add(httpReporter);
        allEventLi.addAll(eventListeners);

        eventManager = isOfflineMode()
                ? new NullDaoProvider() :
                new EventManager(allEventLi, getLogSink(), new SqliteEventStore(databaseHelper), logStore);

        SessionInfo.initialize();
        AppInfo.init(Tianeye.applicationContext);

        SessionManager.startSession();

        // The callback runs before initialized is set, so isInitialized() called from inside it
        // returns false.
        if (callback != null) {
            callback.onComplete();
        }
        Tianeye.initialized = true;

        // Runs after the flag is set, so it happens only on the first successful initialization.
        AppInfo.trackFirstInstall(Tianeye.applicationContext);
    }


    public void setApplicationId(String applicationId) {
        Tianeye.applicationId = applicationId;
    }


    /**
     * Takes effect only if called before initialize, since the sink is handed to EventManager
     * once.
     */
    public void setLogSink(LogSink logSink) {
        this.logSink = logSink;
    }


    public void addObserver2(EventObserver observer) {
        EventHub.getInstance().addObserver(observer);
    }


    /**
     * checkInitialized runs first; the context is the Application passed to initialize.
     */
    public Context getApplicationContext() {
        ObjectUtils.checkInitialized();
        return Tianeye.applicationContext;
    }

    private static final String TAG = "AppEvents";


    /**
     * When no filter is set, a fresh no-op provider is returned on every call, not a cached one.
     */
    public DevicePropertiesProvider getEventFilter() {
        return this.eventFilter == null ? new NoOpDevicePropertiesProvider() : this.eventFilter;
    }


    public JsonProcessor getSessionProvider() {
        return this.sessionProvider == null ? new NoOpJsonProcessor() : this.sessionProvider;
    }


    public UserPropertiesProvider getDeviceInfoProvider() {
        return this.deviceInfoProvider == null ? new NoOpUserPropertiesProvider() : this.deviceInfoProvider;
    }


    public void logEvent(Event event) {
        processEvent(event, false);
    }


    /**
     * Only TianeyeException is caught and logged; other exceptions propagate to the caller.
     */
    public void processEvent(Event event, boolean reportImmediately) {
        try {
            this.eventManager.handleEvent(event, reportImmediately);
        } catch (TianeyeException e) {
            BehaviorLogger.logChunked(LogBehavior.APP_EVENTS, TAG, "Invalid app event: %s", e.toString());
        }
    }


    /**
     * Passes reportImmediately false, so EventManager routes the event to ReportManager.saveEvent.
     */
    public void logEventAsync(String eventName) {
        logEventWithParams(eventName, null, false);
    }


    /**
     * Building the AppEventWrap can fail with JSONException or TianeyeException; both are logged
     * in chunks under APP_EVENTS and the event is not processed.
     */
    public void logEventWithParams(String eventName, Bundle params, boolean reportImmediately) {
        try {
            AppEventWrap appEventLog = new AppEventWrap(eventName, params);
            processEvent(appEventLog, reportImmediately);
        } catch (JSONException e) {
            BehaviorLogger.logChunked(LogBehavior.APP_EVENTS, TAG, "JSON encoding for app event failed: '%s'", e.toString());
        } catch (TianeyeException e) {
            BehaviorLogger.logChunked(LogBehavior.APP_EVENTS, TAG, "Invalid app event: %s", e.toString());
        }
    }


    public void setEventFilter(DevicePropertiesProvider eventFilter) {
        this.eventFilter = eventFilter;
    }


    public void setSessionProvider(JsonProcessor sessionProvider) {
        this.sessionProvider = sessionProvider;
    }


    public void setDeviceInfoProvider(UserPropertiesProvider deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
    }

    EventProcessor getEventManager() {
        return this.eventManager;
    }


    public void logEventImmediately(Event event) {
        processEvent(event, true);
    }
}
