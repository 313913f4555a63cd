package com.lorvelia.housekeeper.base.application.startup.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.initializer.ConfigInitTask;
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem;
import com.lorvelia.housekeeper.base.util.globalconfig.LocalDistrictConfig;
import com.lorvelia.housekeeper.base.application.startup.task.ActivityTask;
import com.lorvelia.housekeeper.base.application.startup.task.BaseStartupTask;
import com.lorvelia.housekeeper.base.application.startup.task.CommunicateTask;
import com.lorvelia.housekeeper.base.application.startup.task.LocalConfigInitTask;
import com.lorvelia.housekeeper.startup.StartUpManager;
import com.lorvelia.housekeeper.startup.Task;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.CachedConfig;
import app.config.ConfigFetchCallback;
import app.config.cache.CacheManager;
import moduleconfig.ModuleConfigItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class AppStartupTasksTest {

    /** A process with the given base tasks and no private ones. */
    static class Process extends BaseStartupProcess {
        private final List<BaseStartupTask> base;

        Process(BaseStartupTask... base) {
            this.base = Arrays.asList(base);
        }

        @Override
        List<BaseStartupTask> onBaseAppStartupList() {
            return base;
        }

        @Override
        List<BaseStartupTask> onPrivateAppStartupList() {
            return null;
        }
    }

    /** An older-type task that records the thread it ran on, or fails. */
    static class RecordingTask extends Task {
        final List<Thread> ranOn = Collections.synchronizedList(new ArrayList<>());
        private final boolean fail;

        RecordingTask(boolean fail) {
            this.fail = fail;
        }

        @Override
        protected void execute() {
            ranOn.add(Thread.currentThread());
            if (fail) {
                throw new IllegalStateException("task failed");
            }
        }
    }

    /** A config whose saved data is "saved-data". */
    static class SavedConfig extends CachedConfig<String> {
        final List<String> parsed = Collections.synchronizedList(new ArrayList<>());

        SavedConfig() {
            super("savedItem");
        }

        @Override
        public String readCache() {
            return "saved-data";
        }

        @Override
        protected void fetchRemote(String version, ConfigFetchCallback cb) {
        }

        @Override
        public String parse(String s) {
            parsed.add(s);
            return s;
        }
    }

    @Test
    public void baseTasksTrackActivitiesAndStartApiDispatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The dispatch starts once a process: undo an earlier test's start.
        Field started = TCommunicateApi.class.getDeclaredField("sInitFlag");
        started.setAccessible(true);
        ((AtomicBoolean) started.get(null)).set(false);
        new Process(new ActivityTask(), new CommunicateTask()).execute(app);

        assertSame(app, TCommunicateApi.getAppContext());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, ActivityUtils.getTopActivity());
    }

    @Test
    public void olderTasksRunAsStartupTasksAndAFailureStopsNoOther() {
        Application app = RuntimeEnvironment.getApplication();
        StartUpManager.createInstance(app);
        StartUpManager.setDebug(false);
        RecordingTask failing = new RecordingTask(true);
        RecordingTask next = new RecordingTask(false);

        new Process(failing, next).execute(app);

        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), failing.ranOn);
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), next.ranOn);
    }

    @Test
    public void configTaskRegistersTheConfigItems() {
        new Process(new ConfigInitTask()).execute(RuntimeEnvironment.getApplication());

        assertTrue(CacheManager.getInstance().getItem("start_up") instanceof ConfigStartUpItem);
        assertTrue(CacheManager.getInstance().getMainManager().findConfig("localDistrict") instanceof LocalDistrictConfig);
        assertTrue(CacheManager.getInstance().getOtherManager().findConfig("moduleConfig") instanceof ModuleConfigItem);
    }

    @Test
    public void localConfigsAreLoadedFromTheirSavedData() throws Exception {
        SavedConfig saved = new SavedConfig();
        CacheManager.getInstance().getFetcher().register(saved);

        new Process(new LocalConfigInitTask()).execute(RuntimeEnvironment.getApplication());

        for (int i = 0; i < 1500 && saved.parsed.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(Collections.singletonList("saved-data"), saved.parsed);
        assertEquals("saved-data", saved.getData());
    }
}
