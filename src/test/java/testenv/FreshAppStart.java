package testenv;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.appsys3.CrashSys;
import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.housekeeper.base.application.RalteDexTask;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.project.MainStartupProcess;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.im.utils.TDoubleClickHelper;
import com.lorvelia.module.login.utils.CacheStore;
import com.lorvelia.module.login.utils.DoubleClickHelper;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.raltedex.live.module.common.location.LocationManager;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.click.ClickGuard;
import app.inspiration.ClickThrottle;
import app.location.LocationManager2;
import app.net2.OkHttpNetClient;
import app.netsdk.RequestDispatcher;
import app.toolkit.ThreadPools;
import core.lib.common.im.IMManager;
import kotlin.Lazy;
import netinterceptor.ExceptionInterceptor;
import notify.NotifyBanner;
import notify.PushManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runs all test classes in one JVM, so what the app keeps for its whole process (its singletons, its
 * click throttles' last times, and the file cache that stays under the first test's folder) would pass from one
 * test to the next, and the order in which the tests run would decide their results. Before each test's application
 * is made, this gives it what a fresh start of the app finds: no startup process run yet, no login-state or user status helper, no signed-in user (in
 * memory or cached, nor the live part's), no click made, no place located, no live message sent or listened for nor IM group joined, no earlier start's
 * context kept, no request interceptor or handler registered nor client handed to the request layer, the crash guard, the push banner and the link to the
 * other processes not yet started.
 */
public class FreshAppStart implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        awaitPoolsIdle();
        ReflectionHelpers.setStaticField(MainStartupProcess.class, "appStartup", null);
        // The application class and the live part's loader need the main looper; before the first start there is none,
        // nor a helper or a loaded user.
        if (Looper.getMainLooper() != null) {
            TBaseModuleApplication.sAppLoginOutStateHelper = null;
            RalteDexTask.sLastUserHashCode = 0;
            RalteDexTask.sReTryCount = 0;
        }
        ModuleLoginUserManager users = ReflectionHelpers.getStaticField(ModuleLoginUserManager.class, "instance");
        if (users != null) {
            ReflectionHelpers.setField(users, "mUser", null);
            users.setUserToken(null, null);
            CacheStore.named("user_info").putString("user", "");
        }
        ReflectionHelpers.setStaticField(core.live.room.info.UserManager.class, "sUser", null);
        // The user status helper registers its receiver with the application it first meets, and keeps its listeners.
        ReflectionHelpers.setStaticField(TUserStatusReceiverHelper.class, "instance", null);
        for (Class<?> throttle : new Class<?>[]{ClickGuard.class, ClickThrottle.class, TDoubleClickHelper.class,
                DoubleClickHelper.class, ActionThrottle.class}) {
            for (Field field : throttle.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = ReflectionHelpers.getStaticField(field);
                if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (field.getType() == long.class && !Modifier.isFinal(field.getModifiers())) {
                    ReflectionHelpers.setStaticField(field, 0L);
                }
            }
        }
        ReflectionHelpers.setStaticField(LocationManager.class, "sInstance", null);
        ReflectionHelpers.setStaticField(LocationManager2.class, "instance", null);
        ReflectionHelpers.setStaticField(RequestDispatcher.class, "httpClient", new OkHttpNetClient());
        ReflectionHelpers.setStaticField(com.sd.lib.context.AppContext.class, "sContext", null);
        ReflectionHelpers.setStaticField(TCommunicateApi.class, "sInstance", null);
        ReflectionHelpers.setStaticField(TCommunicateApi.class, "sAppContext", null);
        ReflectionHelpers.<AtomicBoolean>getStaticField(TCommunicateApi.class, "sInitFlag").set(false);
        ReflectionHelpers.<List<?>>getField(IMManager.getInstance(), "mCallbacks").clear();
        ReflectionHelpers.<List<?>>getField(IMManager.getInstance(), "mOutbox").clear();
        ReflectionHelpers.<Map<?, ?>>getField(com.sd.lib.im.FIMManager.getInstance(), "mGroupMsgs").clear();
        ReflectionHelpers.<Map<?, ?>>getField(com.sd.lib.im.FIMManager.getInstance(), "mGroupMembers").clear();
        ReflectionHelpers.<List<?>>getField(ExceptionInterceptor.getInstance(), "interceptors").clear();
        ReflectionHelpers.<List<?>>getField(ExceptionInterceptor.getInstance(), "handlers").clear();
        ReflectionHelpers.setStaticField(CrashSys.class, "sInstalled", false);
        ReflectionHelpers.setStaticField(NotifyBanner.class, "sInstance", null);
        ReflectionHelpers.setField(PushManager.getInstance(), "initialized", false);
    }

    /**
     * Lets the tasks that an earlier test left on the app's shared pools end first: one that began after this test had
     * pointed the hosts at its own server would send that server its request, or take the answer queued for the test.
     */
    private static void awaitPoolsIdle() {
        List<ThreadPoolExecutor> pools = new ArrayList<>();
        pools.add(ReflectionHelpers.getStaticField(ThreadPools.class, "executor"));
        pools.add(ReflectionHelpers.getStaticField(ThreadPools.class, "cachedExecutor"));
        Lazy<?> tasks = ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(FreshAppStart.class.getClassLoader(),
                "executor.TaskExecutors"), "lazyInstance");
        if (tasks.isInitialized()) {
            pools.add(ReflectionHelpers.getField(tasks.getValue(), "threadPool"));
            pools.add(ReflectionHelpers.getField(tasks.getValue(), "cachedPool"));
        }
        for (int i = 0; i < 200 && pools.stream().anyMatch(pool -> pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * ARouter is initialised once in the test JVM, and a route navigated with no context of its own starts its
     * screen from the application that the first init was given: this gives it this test's application.
     */
    public static void initRouter(Application app) {
        ARouter.init(app);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(FreshAppStart.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }

    /**
     * Signs the user in once the start's restore of the cached user has run. That restore runs on a start worker
     * and, finding no cached user, signs out whoever was signed in before it ran; a test that signs in right after
     * the start would race it.
     */
    public static void signIn(TUser user) throws InterruptedException {
        for (int i = 0; i < 500 && restoring(); i++) {
            Thread.sleep(10);
        }
        TUserManager.getInstance().invalidateUser(user);
    }

    /** Waits until the start's worker tasks have run: the radar's registration, for one, would replace a test's own. */
    public static void awaitStartTasks() throws InterruptedException {
        for (int i = 0; i < 500 && startWorking(); i++) {
            Thread.sleep(10);
        }
    }

    private static boolean startWorking() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if ("startup-worker".equals(thread.getKey().getName()) && Arrays.stream(thread.getValue())
                    .noneMatch(frame -> frame.getMethodName().equals("getTask"))) {
                return true;
            }
        }
        return false;
    }

    /** A start worker is restoring the user, or has its task and has not yet begun it. */
    private static boolean restoring() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (!"startup-worker".equals(thread.getKey().getName())) {
                continue;
            }
            boolean idleOrOther = false;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().endsWith("UserManagerInitTask")) {
                    return true;
                }
                idleOrOther |= frame.getMethodName().equals("getTask") || frame.getClassName().endsWith("BaseStartupTask");
            }
            if (!idleOrOther) {
                return true;
            }
        }
        return false;
    }
}
