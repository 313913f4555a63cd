/*
 * Publishes user-state events (sign-in, sign-out, refresh, login cancel, background, foreground,
 * once-a-day, delete) and relays them to registered AppStateListener objects through one
 * process-wide receiver. Each event is an Intent with action "com.broadcast.login" and an int
 * "type" extra. The send methods put it out either as a package-restricted system broadcast or
 * through LocalBroadcastManager, and the same singleton receives both once
 * getLocalBroadcastManager has registered it. onReceive debounces each type on a shared Handler by
 * reposting a cached Runnable, and that Runnable delivers the event to a snapshot of the listener
 * list. Listeners can be dropped at once or queued for removal, which a 2-second timer applies
 * after dispatch.
 */
package com.lorvelia.housekeeper.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import app.user.events.AppStateListener;
import app.util.toast.TsdkLogger;

import common.PreferenceStore;

public class TUserStatusReceiverHelper extends BroadcastReceiver {

    /**
     * The one shared receiver; the same object is registered with both the system and
     * LocalBroadcastManager, so events from either path reach one onReceive.
     */
    private static TUserStatusReceiverHelper instance;
    private static final Object lock = new Object();

    /**
     * Each Runnable is built once and cached so removeCallbacks can match the pending copy; a
     * fresh instance would not match and debouncing would stop.
     */
    private Runnable signInRunnable,signOutRunnable,refreshUserRunnable,deleteUserInfoRunnable,
            oneDayRunnable,backgroundRunnable,foregroundRunnable,removeRunnable,loginCancelRunnable;
    /**
     * Listeners queued by delayedRemoveOnUserStatusListener2, taken out of the live list by
     * checkRemoveList2 and then cleared.
     */
    private Vector<AppStateListener> pendingRemoveListeners;


    /**
     * Being non-null also marks that both receiver registrations are done, so
     * getLocalBroadcastManager performs them only once.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Created by getHandler with no Looper argument, so it posts to the Looper of the thread that
     * first calls it; every event and removal Runnable runs there.
     */
    private Handler handler;

    /**
     * The lock makes the lazy creation happen once even if several threads make the first call
     * together.
     */
    public static TUserStatusReceiverHelper getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new TUserStatusReceiverHelper();
            }
            return instance;
        }
    }

    /**
     * Ignores the context; the application context is always read from TBaseModuleApplication
     * instead.
     */
    @Deprecated
    public TUserStatusReceiverHelper init(Context context) {
        return this;
    }

    public void sendSignIn() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            intent.putExtra("type", 1);
            // Limiting the broadcast to this app's package keeps it inside the app; it is
            // delivered only after getLocalBroadcastManager has registered the receiver, as
            // addOnUserStatusListener2 does.
            intent.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendLoginCancel() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            // Type 9 is the one event that onReceive posts with no delay.
            intent.putExtra("type", 9);
            intent.setPackage(TBaseModuleApplication.getContext().getPackageName());
            TBaseModuleApplication.getContext().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendSignOut() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            intent.putExtra("type", 2);
            intent.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(intent);
            // Runs only after the broadcast is sent; if sending throws, this call is skipped as
            // well.
            OneLoginManager.getInstance().onSignOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendOneDay() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            intent.putExtra("type", 7);
            // Goes through the in-process manager; the first call also triggers the lazy receiver
            // registration.
            getLocalBroadcastManager().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendRefreshUser() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            intent.putExtra("type", 3);
            intent.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendBackground() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            intent.putExtra("type", 5);
            getLocalBroadcastManager().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*进入前台广播*/
    public void sendForeground() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            intent.putExtra("type", 6);
            getLocalBroadcastManager().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Handler getHandler(){
        if (handler == null) {
            // The no-argument Handler constructor throws if the calling thread has no Looper, so
            // the first caller must be a Looper thread such as the main thread.
            handler = new Handler();
        }
        return handler;
    }

    private LocalBroadcastManager getLocalBroadcastManager() {
        if (localBroadcastManager == null) {
            IntentFilter filter = new IntentFilter("com.broadcast.login");
            // On API 33 and above, the NOT_EXPORTED flag keeps other apps from reaching this
            // receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(getInstance(), filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                // Older versions lack that flag, so the receiver instead requires senders to hold
                // a permission named after this package.
                getContext().registerReceiver(getInstance(), filter, getContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
            localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            // The singleton is registered a second time with the local manager, so types 5, 6 and
            // 7 arrive through the same onReceive.
            localBroadcastManager.registerReceiver(instance,filter);

        }
        return localBroadcastManager;
    }

    private Context getContext() {
        return TBaseModuleApplication.getContext();
    }

    @Override
    public void onReceive(Context context, Intent i) {
        try {
            Intent intent = i;
            if ("com.broadcast.login".equals(intent.getAction())) {
                // A missing extra yields -1, which matches no case and is only logged.
                int type = intent.getIntExtra("type", -1);
                TsdkLogger.info(" ---------------------- user receiver ---------------------- " + type);
                // Events that arrive while no listener is registered are dropped, not queued.
                if (listeners != null && listeners.size() > 0) {
                    switch (type) {
                        case 1:
                            // Cancel-then-post debounces each type: three type-1 broadcasts 200 ms
                            // apart fire onSignIn once, 500 ms after the last, at 900 ms.
                            getHandler().removeCallbacks(getSignInRunnable2());
                            getHandler().postDelayed(getSignInRunnable2(), 500l);
                            break;
                        case 2:
                            getHandler().removeCallbacks(getSignOutRunnable2());
                            getHandler().postDelayed(getSignOutRunnable2(), 500l);
                            break;
                        case 3:
                            getHandler().removeCallbacks(getRefreshUserRunnable2());
                            getHandler().postDelayed(getRefreshUserRunnable2(), 500l);
                            break;
                        case 4:
                            getHandler().removeCallbacks(getDeleteUserInfoRunnable2());
                            // Type 4 has no sender in this class and waits 1000 ms instead of 500.
                            getHandler().postDelayed(getDeleteUserInfoRunnable2(), 1000l);
                            break;
                        case 5:
                            getHandler().removeCallbacks(getBackgroundRunnable2());
                            getHandler().postDelayed(getBackgroundRunnable2(), 500l);
                            break;
                        case 6:
                            getHandler().removeCallbacks(getForegroundRunnable2());
                            getHandler().postDelayed(getForegroundRunnable2(), 500l);
                            break;
                        case 7:
                            getHandler().removeCallbacks(getOneDayRunnable2());
                            getHandler().postDelayed(getOneDayRunnable2(), 500l);
                            break;
                        case 9:
                            getHandler().removeCallbacks(getLoginCancelRunnable2());
                            // Login cancel runs on the next Handler turn; removeCallbacks still
                            // drops one that has not run yet.
                            getHandler().post(getLoginCancelRunnable2());
                            break;

                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private Runnable getSignInRunnable2() {
        if (signInRunnable == null) {
            signInRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp","getSignInRunnable() bank>> ");
                    // invokeAction forwards to runAction2, which calls this action once for each
                    // non-null listener.
                    invokeAction(TUserStatusReceiverHelper.this, new UserStatusAction() {
                        @Override
                        public void perform(AppStateListener imp) {
                            TsdkLogger.infoTagged("TUserStatusReceiverHelp", "runCallback() bank>>  with: imp = [" + imp + "]");
                            imp.onSignIn();
                        }
                    });
                }
            };
        }
        return signInRunnable;
    }

    private Runnable getSignOutRunnable2() {
        if (signOutRunnable == null) {
            signOutRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getSignOutRunnable() bank>> ");
                    invokeAction(TUserStatusReceiverHelper.this, new UserStatusAction() {
                        @Override
                        public void perform(AppStateListener imp) {
                            imp.onSignOut();
                        }
                    });
                }
            };
        }
        return signOutRunnable;
    }

    private Runnable getLoginCancelRunnable2() {
        if (loginCancelRunnable == null) {
            loginCancelRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getLoginCancelRunnable() bank>> ");
                    invokeAction(TUserStatusReceiverHelper.this, new UserStatusAction() {
                        @Override
                        public void perform(AppStateListener imp) {
                            imp.onLoginCancel();
                        }
                    });
                }
            };
        }
        return loginCancelRunnable;
    }

    private Runnable getRefreshUserRunnable2() {
        if (refreshUserRunnable == null) {
            refreshUserRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getRefreshUserRunnable() bank>> ");
                    invokeAction(TUserStatusReceiverHelper.this, new UserStatusAction() {
                        @Override
                        public void perform(AppStateListener imp) {
                            imp.onRefreshUserInfo();
                        }
                    });
                }
            };
        }
        return refreshUserRunnable;
    }

    private  Runnable getDeleteUserInfoRunnable2(){
        if(deleteUserInfoRunnable==null){
            deleteUserInfoRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getDeleteUserInfoRunnable() bank>> ");
                    invokeAction(TUserStatusReceiverHelper.this, new UserStatusAction() {
                        @Override
                        public void perform(AppStateListener imp) {
                            imp.onDeleteUserInfo();
                        }
                    });
                }
            };
        }
        return deleteUserInfoRunnable;
    }

    private Runnable getBackgroundRunnable2() {
        if (backgroundRunnable == null) {
            backgroundRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getBackgroundRunnable() bank>> ");
                    invokeAction(TUserStatusReceiverHelper.this, new UserStatusAction() {
                        @Override
                        public void perform(AppStateListener imp) {
                            imp.onBackground();
                        }
                    });
                }
            };
        }
        return backgroundRunnable;
    }

    private Runnable getForegroundRunnable2() {
        if (foregroundRunnable == null) {
            foregroundRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getForegroundRunnable() bank>> ");
                    invokeAction(TUserStatusReceiverHelper.this, new UserStatusAction() {
                        @Override
                        public void perform(AppStateListener imp) {
                            imp.onForeground();
                        }
                    });
                }
            };
        }
        return foregroundRunnable;
    }

    /**
     * Shared by runAction2 and delayedRemoveOnUserStatusListener2; both restart the same timer, so
     * pending removals run 2 s after whichever call came last.
     */
    private Runnable getRemoveRunnable() {
        if (removeRunnable == null) {
            removeRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "run() bank>> getRemoveRunnable =========222");
                    checkRemoveList2();
                }
            };
        }
        return removeRunnable;
    }

    private Runnable getOneDayRunnable2() {
        if (oneDayRunnable == null) {
            oneDayRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getOneDayRunnable() bank>> ");
                    invokeAction(TUserStatusReceiverHelper.this, new UserStatusAction() {
                        @Override
                        public void perform(AppStateListener imp) {
                            imp.onLoginStatusOneDay();
                        }
                    });
                }
            };
        }
        return oneDayRunnable;
    }

    /**
     * Created on first use by getListeners; onReceive and runAction2 read the field directly,
     * which is why they check it for null.
     */
    private Vector<AppStateListener> listeners;

    private Vector<AppStateListener> getListeners() {
        if (listeners == null) {
            listeners = new Vector<>();
        }
        return listeners;
    }

    public void addOnUserStatusListener2(AppStateListener listener) {
        try {
            // Called only for its side effect: the first call registers the receiver, so
            // system-broadcast events start arriving once a listener is added.
            getLocalBroadcastManager();
            Vector<AppStateListener> addList = getListeners();
            // Duplicates, judged by equals, are ignored, so a listener is called at most once per
            // event.
            if (!addList.contains(listener)) {
                addList.add(listener);
                TsdkLogger.infoTagged("TUserStatusReceiverHelp", "addOnUserStatusListener() bank>>  with: imp = [" + listener + " ,impList : " + addList.size() + "]");
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("TUserStatusReceiverHelp", "addOnUserStatusListener() bank>>  with: Exception = [" + e.getMessage() + "]");
        }
    }

    public void removeOnUserStatusListener2(AppStateListener listener) {
        try {
            Vector<AppStateListener> removeList = getListeners();
            // Takes effect at once; if the listener is absent, Vector.remove just returns false.
            removeList.remove(listener);
            TsdkLogger.infoTagged("TUserStatusReceiverHelp", "removeOnUserStatusListener() bank>>  with: imp = [" + listener + " ,impList : " + removeList.size() + "]");
        } catch (Throwable e) {
            TsdkLogger.errorTagged("TUserStatusReceiverHelp", "removeOnUserStatusListener() bank>>  with: Exception = [" + e + "]");
        }
    }
    /**
     * 延时移除
     * @param listener
     */
    public void delayedRemoveOnUserStatusListener2(AppStateListener listener) {
        try {
            Vector<AppStateListener> removeList = getPendingRemoveListeners();
            if (!removeList.contains(listener)) {
                removeList.add(listener);
                TsdkLogger.infoTagged("TUserStatusReceiverHelp", "delayedRemoveOnUserStatusListener() bank>>  with: imp = [" + listener + " ,impList : " + removeList.size() + "]");
            }
            // Restarting the timer means a burst of calls is applied together, 2 s after the last
            // one.
            getHandler().removeCallbacks(getRemoveRunnable());
            getHandler().postDelayed(getRemoveRunnable(), 2000);
        } catch (Exception e) {
            TsdkLogger.errorTagged("TUserStatusReceiverHelp", "delayedRemoveOnUserStatusListener() bank>>  with: Exception = [" + e + "]");
        }
    }

    private Vector<AppStateListener> getPendingRemoveListeners() {
        if (pendingRemoveListeners == null) {
            pendingRemoveListeners = new Vector<>();
        }
        return pendingRemoveListeners;
    }
    public void recordLoginDay() {
        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid)) {
            // Stores today's date as yyyy-MM-dd under the user id in the "appStatus" store; an
            // empty uid writes nothing.
            PreferenceStore.getInstance("appStatus").putString(uid,getTodayDate());
        }
    }

    public void checkOneDay() {
        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid)) {
            String beforeTime = PreferenceStore.getInstance("appStatus").getString(uid);
            // A type-7 event goes out when no date is stored or the stored one differs from today;
            // nothing is stored here, so it repeats on each call until recordLoginDay runs.
            if (TextUtils.isEmpty(beforeTime)) {
               sendOneDay();
            } else {
                if (!beforeTime.equals(getTodayDate())) {
                    sendOneDay();
                }
            }
        }
    }

    private void runAction2(UserStatusAction action) {
        if (listeners != null && !listeners.isEmpty()) {
            if (action != null) {
                // Iterating over a copy lets listeners add or remove themselves inside their
                // callback without disturbing this loop.
                Vector<AppStateListener> snapshot = new Vector<>(listeners);
                for (int i = 0; i < snapshot.size(); i++) {
                    AppStateListener imp = snapshot.get(i);
                    if (imp != null) {
                        // Each listener's exception is caught and logged, so the remaining
                        // listeners still get the event.
                        try {
                            action.perform(imp);
                        } catch (Exception e) {
                            TsdkLogger.infoTagged("TUserStatusReceiverHelp", "runAction() bank>>  with: Exception = [" + e.getMessage() + "]");
                        }
                    }
                }
                TsdkLogger.infoTagged("TUserStatusReceiverHelp", "runAction() bank>>  with: getRemoveRunnable =========111 ");
                // After every dispatch, removals queued in the meantime are applied 2 s later
                // rather than while the event is still being delivered.
                getHandler().removeCallbacks(getRemoveRunnable());
                getHandler().postDelayed(getRemoveRunnable(), 2000);
            }
        }
    }

   public void checkRemoveList2(){
        Vector<AppStateListener> addList = getListeners();
        Vector<AppStateListener> removeList = getPendingRemoveListeners();
        // If the live list is empty, the pending list is not cleared and stays queued for a later
        // run.
        if (!addList.isEmpty() && !removeList.isEmpty()) {
            for (int i = 0; i < removeList.size(); i++) {
                try {
                    AppStateListener removeImp = removeList.get(i);
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "checkRemoveList() bank>> removeImp : " + removeImp);
                    addList.remove(removeImp);
                } catch (Exception e) {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "checkRemoveList() bank>> Exception : " + e.getMessage());
                }
            }
            removeList.clear();
            TsdkLogger.infoTagged("TUserStatusReceiverHelp", "checkRemoveList() bank>> addList.size : " + addList.size() );
        }
    }



    private String getTodayDate() {
        // Uses the default time zone and locale, so "today" follows the device clock settings; a
        // new formatter is built on each call.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * One callback per listener; runAction2 applies it to each entry in turn.
     */
    public interface UserStatusAction {
        void perform(AppStateListener imp);
    }



    /**
     * Static package-level entry the cached Runnables use to reach runAction2 on a given instance.
     */
    static void invokeAction(TUserStatusReceiverHelper c, UserStatusAction a) {
        c.runAction2(a);
    }

}
