/*
 * Runs an unbound service that shows a draggable console overlay across the top of the screen,
 * filled with the text of events published by Tianeye. On its first start command it inflates the
 * layout, registers an observer that appends each event's text to a ConsoleLogger and reattaches
 * that logger to the console TextView, wires the stop button, then adds the overlay to the
 * WindowManager. Dragging the overlay turns raw screen coordinates, minus where the finger first
 * landed inside the view, into window layout coordinates. The stop button broadcasts a stop flag
 * and stops the service, and onDestroy removes the overlay.
 */
package com.lorvelia.tianeye.watchdog;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lorvelia.tianeye.R;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.util.DeviceUtils;

import java.util.Observable;

import console.ConsoleLogger;
import observer.EventObserver;

public class WatchdogService extends Service {

    private final static String TAG = "TianEye-" + WatchdogService.class.getSimpleName();

    private WindowManager windowManager = null;

    private View floatView;
    private TextView consoleView;

    private WindowManager.LayoutParams layoutParams;

    /**
     * Current touch position on screen (rawYOffset already has the status bar height subtracted)
     * and the touch point inside the view captured on ACTION_DOWN; updateViewPosition subtracts
     * the second pair from the first.
     */
    private float touchOffsetX, touchOffsetY, rawX, rawYOffset;
    /**
     * Set in onCreate, so it is ready before the overlay exists and any touch arrives.
     */
    private int statusBarHeight;
    public static boolean running = false;

    private boolean stopRequested = false;

    //添加悬浮窗的逻辑
    private void addFloatingView() {
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // FLAG_NOT_FOCUSABLE leaves key input with the windows underneath while the overlay still
        // receives touches.
        layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.RGBA_8888;

        windowManager.addView(floatView, layoutParams);

        floatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                rawX = event.getRawX();
                // Example: raw y 300 with a 25 px status bar gives 275; if the finger landed 40 px
                // into the view, the window y becomes 235.
                rawYOffset = event.getRawY() - statusBarHeight;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchOffsetX = event.getX();
                        touchOffsetY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        updateViewPosition();
                        break;
                    case MotionEvent.ACTION_UP:
                        updateViewPosition();
                        // Clearing the offsets means the next drag starts from its own ACTION_DOWN
                        // values.
                        touchOffsetX = touchOffsetY = 0;
                        break;
                }
                // Returning true consumes the gesture, so MOVE and UP events keep arriving here.
                return true;
            }
        });
    }

    private void updateViewPosition() {
        layoutParams.x = (int) (rawX - touchOffsetX);
        layoutParams.y = (int) (rawYOffset - touchOffsetY);
        // floatView is nulled in onDestroy, so this guard skips layout updates for a removed view.
        if (floatView != null) {
            windowManager.updateViewLayout(floatView, layoutParams);
        }
    }


    /**
     * 获取状态栏高度,取不到时返回25
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which selects the 25 px fallback.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            result = 25;
        }
        return result;
    }

    public WatchdogService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be started.
        return null;
    }

    /**
     * Makes the setup below run once, so repeated start commands do not add a second overlay or
     * register a second observer.
     */
    private boolean started;

    @Override
    public void onCreate() {
        DeviceUtils.logDebug(TAG, "service onCreate");
        super.onCreate();

        // 获取手机状态栏的高度
        statusBarHeight = getStatusBarHeight();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DeviceUtils.logDebug(TAG, "service onStart");

        if (!started) {
            started = true;
            floatView = LayoutInflater.from(this).inflate(R.layout.floating_watch_console, null);
            consoleView = floatView.findViewById(R.id.tv_console);
            consoleView.setMovementMethod(ScrollingMovementMethod.getInstance());
            Button stop = floatView.findViewById(R.id.stop);
            ConsoleLogger consoleLogger = new ConsoleLogger();

            Tianeye.getInstance().addObserver2(new EventObserver() {
                @Override
                public void update(Observable o, Object arg) {
                    consoleLogger.append(arg.toString());
                    // Reattaching after every append pushes the logger's accumulated text into the
                    // console view.
                    consoleLogger.attachTo(consoleView);
                }
            });

            stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(WatchdogService.this,"hhhhhh",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("isServiceStop", true);
                    // Receivers pick up this broadcast by filtering on the service's full class
                    // name as the action.
                    intent.setAction("com.lorvelia.tianeye.watchdog.WatchdogService");
                    sendBroadcast(intent);
                    // Stopping leads to onDestroy, which removes the overlay.
                    stopSelf();
                }
            });

            //添加悬浮窗的逻辑
            addFloatingView();
        }

        // START_NOT_STICKY：服务被异常kill掉后，系统不会自动重启该服务
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Covers a destroy that happens before onStartCommand ever inflated and added the view.
        if (windowManager != null && floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
        super.onDestroy();
    }

}
