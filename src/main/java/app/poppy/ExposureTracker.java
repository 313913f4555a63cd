/*
 * Singleton that gates the starting of pop-up components keyed by RockPoppyEnum, each backed by a
 * timer from RockPoppyEnum.getAllPuppy(). Data is added or removed per type, and adding data also
 * asks to show that type. A single running flag lets one start through until stopPuppy or
 * setRunning(false) clears it. The enabled flag, set through setEnabled, blocks starts while off,
 * and turning it off stops every type.
 */
package app.poppy;

import android.os.Handler;

import com.lorvelia.housekeeper.base.flowcard.view.rock.puppy.RockPoppyEnum;

import app.animation.AutoHideTimer;

import java.util.HashMap;

/**
 * 按 RockPoppyEnum 管理各个弹出组件的启动与停止
 */
public class ExposureTracker {

    private volatile static ExposureTracker instance;
    private Handler handler;
    private boolean enabled = true;
    private boolean running = false;

    private final HashMap<String, AutoHideTimer> puppies;

    public static ExposureTracker getInstance() {
        if (instance == null) {
            synchronized (ExposureTracker.class) {
                if (instance == null) {
                    instance = new ExposureTracker();
                }
            }
        }
        return instance;
    }

    private ExposureTracker() {
        // new Handler() binds to the calling thread's Looper, so the first getInstance call must
        // come from a thread that has one.
        getHandler();
        puppies = RockPoppyEnum.getAllPuppy();
    }

    private void startPuppy(RockPoppyEnum entity) {
        if (entity != null) {
            // Types with no registered timer are ignored.
            TimerCallback timer = puppies.get(entity.key);
            if (timer != null) {
                timer.onStart();
            }
        }
    }

    private void stopAll() {
        // Each stopPuppy call clears running, so afterwards no type is marked running.
        for (int i = 0; i < RockPoppyEnum.values().length; i++) {
            stopPuppy(RockPoppyEnum.values()[i]);
        }
    }


    public void dispatchData(RockPoppyEnum type, Object data) {
        try {
            // A type with no timer throws NullPointerException here, which the catch swallows, so
            // the data is dropped and no show is requested.
            puppies.get(type.key).addItem(data);
            requestShow(type, false);
        } catch (Exception e) {
        }

    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(int res) {
        // 0 enables and asks every type to start; any other value disables and stops them all.
        if (res == 0) {
            enabled = true;
        } else {
            enabled = false;
            stopAll();
        }
        if (enabled) {
            requestShow(null, true);
        }
    }

    public void updatePuppy(RockPoppyEnum type, Object data) {
        try {
            puppies.get(type.key).removeItem(data);
        } catch (Exception e) {
        }
    }

    public void requestShow(RockPoppyEnum type, boolean isAll) {
        // While running, further requests are dropped rather than queued.
        if (!enabled || running) {
            return;
        }
        if (puppies == null || puppies.isEmpty()) {
            return;
        }
        // running is set before starting, even when type is null or has no timer, so such a
        // request still blocks later ones until running is cleared.
        running = true;
        if (isAll) {
            for (int i = 0; i < RockPoppyEnum.values().length; i++) {
                startPuppy(RockPoppyEnum.values()[i]);
            }
        } else {
            startPuppy(type);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void stopPuppy(RockPoppyEnum type) {
        // running is cleared even when the map is empty or the type has no timer.
        running = false;
        if (puppies == null || puppies.isEmpty()) {
            return;
        }
        TimerCallback timer = puppies.get(type.key);
        if (timer != null) {
            timer.onStop();
        }
    }

    public interface TimerCallback {

        void onStop();

        void onStart();
    }
}
