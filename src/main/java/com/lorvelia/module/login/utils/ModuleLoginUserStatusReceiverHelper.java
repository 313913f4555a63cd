/*
 * A process-wide BroadcastReceiver singleton that turns "com.broadcast.login" intents into calls
 * on registered UserStatusListener objects. Senders put an int "type" extra. onReceive maps each
 * type to one cached Runnable and posts it on a Handler after removing any pending copy, so
 * repeated broadcasts within the delay collapse into one dispatch. Each Runnable calls runAction3,
 * which invokes one callback on every listener and then schedules the removal of listeners queued
 * by delayedRemoveOnUserStatusListener3. The receiver registers itself lazily the first time
 * getLocalBroadcastManager runs, which both addOnUserStatusListener3 and
 * sendDeleteUserInfoBroadcast trigger.
 */
package com.lorvelia.module.login.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvelia.module.login.application.AppGlobals;

import app.util.toast.TsdkLogger;
import userstatus.UserStatusListener;

import java.util.Vector;

public class ModuleLoginUserStatusReceiverHelper extends BroadcastReceiver {

    private static ModuleLoginUserStatusReceiverHelper instance;
    private static final Object instanceLock = new Object();

    public static ModuleLoginUserStatusReceiverHelper getInstance() {

        // Every call takes the lock, so only one instance is ever created, even when threads race
        // on the first call.
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new ModuleLoginUserStatusReceiverHelper();
            }
            return instance;
        }
    }

    private Context getContext() {
        // Everything here uses AppGlobals.appContext, so that field must be set before the first
        // registration or send.
        return AppGlobals.appContext;
    }

    private LocalBroadcastManager localBroadcastManager;

    private LocalBroadcastManager getLocalBroadcastManager() {
        // Registration happens only while this field is null, so the receiver is registered once
        // per process on each channel. Until this has run, broadcasts from the send methods reach
        // nothing in this class.
        if (localBroadcastManager == null) {

            IntentFilter intentFilter = new IntentFilter("com.broadcast.login");

            // The same receiver is registered both for system broadcasts and with
            // LocalBroadcastManager, so both the package-targeted sends and the local send for
            // type 4 reach onReceive.
            // Not exported, as ContextCompat.RECEIVER_NOT_EXPORTED does on newer AndroidX core: the
            // flag from Android 13, a signature permission before it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(getInstance(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getContext().registerReceiver(getInstance(), intentFilter,
                        getContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
            localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            localBroadcastManager.registerReceiver(instance, intentFilter);
        }
        return localBroadcastManager;
    }

    private Handler handler;

    private Handler getHandler() {
        if (handler == null) {
            // The no-argument Handler binds to the Looper of the thread that first calls this.
            // That thread must have a Looper, and every dispatch Runnable then runs on it.
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Vector synchronizes each single call. The contains-then-add step in addOnUserStatusListener3
     * keeps each listener in the list only once.
     */
    private Vector<UserStatusListener> userStatusListeners;

    private Vector<UserStatusListener> getUserStatusListeners() {
        if (userStatusListeners == null) {
            userStatusListeners = new Vector<>();
        }
        return userStatusListeners;
    }

    /**
     * Listeners waiting to be dropped; removeDelayedListeners drains this list into the main list.
     */
    private Vector<UserStatusListener> delayedRemoveListeners;

    private Vector<UserStatusListener> getDelayedRemoveListeners() {
        if (delayedRemoveListeners == null) {
            delayedRemoveListeners = new Vector<>();
        }
        return delayedRemoveListeners;
    }

    /**
     * Lets runAction3 apply any one callback to every listener; the sign-in Runnable passes a
     * lambda instead of an anonymous class.
     */
    public interface UserStatusAction {
        void accept(UserStatusListener imp);
    }

    private void runAction3(UserStatusAction action) {


        // With no listeners, nothing runs, and the removal timer is not rescheduled either.
        if (userStatusListeners == null || userStatusListeners.isEmpty() || action == null) {
            return;
        }

        // The size is read again on each pass, so a listener added during dispatch is also called
        // in this round. An exception from one listener is logged and does not stop the others.
        for (int i = 0; i < userStatusListeners.size(); i++) {
            UserStatusListener imp = userStatusListeners.get(i);
            if (imp != null) {
                try {
                    action.accept(imp);
                } catch (Exception e) {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "runAction() bank>>  with: Exception = [" + e.getMessage() + "]");
                }
            }

        }

        TsdkLogger.infoTagged("TUserStatusReceiverHelp", "runAction() bank>>  with: getRemoveRunnable =========111 ");
        // Each dispatch pushes the delayed removal 2000 ms past its end. A listener queued for
        // removal therefore keeps getting events until then: queued at t=0, a dispatch at t=1500
        // moves the removal to about t=3500.
        getHandler().removeCallbacks(getRemoveRunnable());
        getHandler().postDelayed(getRemoveRunnable(), 2000);
    }

    private Runnable removeRunnable;

    /**
     * A single shared instance is needed so that removeCallbacks can cancel an earlier posting;
     * the event Runnables below are cached for the same reason.
     */
    private Runnable getRemoveRunnable() {
        if (removeRunnable == null) {
            removeRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "run() bank>> getRemoveRunnable =========222");
                    removeDelayedListeners();
                }
            };
        }
        return removeRunnable;
    }

    private Runnable foregroundRunnable;

    private Runnable getForegroundRunnable3() {
        if (foregroundRunnable == null) {
            foregroundRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getForegroundRunnable() bank>> ");
                    runAction3(new UserStatusAction() {
                        @Override
                        public void accept(UserStatusListener imp) {
                            imp.onForeground();

                        }
                    });
                }
            };
        }
        return foregroundRunnable;
    }

    private Runnable backgroundRunnable;

    private Runnable getBackgroundRunnable3() {
        if (backgroundRunnable == null) {
            backgroundRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getBackgroundRunnable() bank>> ");
                    runAction3(new UserStatusAction() {
                        @Override
                        public void accept(UserStatusListener imp) {
                            imp.onBackground();

                        }
                    });
                }
            };
        }
        return backgroundRunnable;
    }

    private Runnable deleteUserInfoRunnable;

    private Runnable getDeleteUserInfoRunnable3() {
        if (deleteUserInfoRunnable == null) {
            deleteUserInfoRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getDeleteUserInfoRunnable() bank>> ");
                    runAction3(new UserStatusAction() {
                        @Override
                        public void accept(UserStatusListener imp) {
                            imp.onDeleteUserInfo();

                        }
                    });
                }
            };
        }
        return deleteUserInfoRunnable;
    }

    private Runnable oneDayRunnable;

    private Runnable getOneDayRunnable3() {
        if (oneDayRunnable == null) {
            oneDayRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getOneDayRunnable() bank>> ");
                    runAction3(new UserStatusAction() {
                        @Override
                        public void accept(UserStatusListener imp) {
                            imp.onOneDay();

                        }
                    });
                }
            };
        }
        return oneDayRunnable;
    }

    private Runnable refreshUserRunnable;

    private Runnable getRefreshUserRunnable3() {
        if (refreshUserRunnable == null) {
            refreshUserRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getRefreshUserRunnable() bank>> ");
                    runAction3(new UserStatusAction() {
                        @Override
                        public void accept(UserStatusListener imp) {
                            imp.onRefreshUser();

                        }
                    });
                }
            };
        }
        return refreshUserRunnable;
    }

    private Runnable signInRunnable;

    private Runnable getSignInRunnable3() {
        if (signInRunnable == null) {
            signInRunnable = new Runnable() {

                // Only the sign-in path logs each listener before calling it.
                private void runCallback(UserStatusListener imp) {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "runCallback() bank>>  with: imp = [" + imp + "]");
                    imp.onSignIn();
                }

                @Override
                public void run() {

                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getSignInRunnable() bank>> ");
                    runAction3(imp -> runCallback(imp));

                }
            };
        }
        return signInRunnable;
    }

    private Runnable signOutRunnable;

    private Runnable getSignOutRunnable3() {
        if (signOutRunnable == null) {
            signOutRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getSignOutRunnable() bank>> ");
                    runAction3(new UserStatusAction() {
                        @Override
                        public void accept(UserStatusListener imp) {
                            imp.onSignOut();

                        }
                    });
                }
            };
        }
        return signOutRunnable;
    }

    private Runnable loginCancelRunnable;

    private Runnable getLoginCancelRunnable3() {
        if (loginCancelRunnable == null) {
            loginCancelRunnable = new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("TUserStatusReceiverHelp", "getLoginCancelRunnable() bank>> ");
                    runAction3(new UserStatusAction() {
                        @Override
                        public void accept(UserStatusListener imp) {
                            imp.onLoginCancel();

                        }
                    });
                }
            };
        }
        return loginCancelRunnable;
    }

    public void addOnUserStatusListener3(UserStatusListener imp) {
        try {
            // Called for its side effect: adding a listener is what registers the receiver.
            getLocalBroadcastManager();
            Vector<UserStatusListener> impList = getUserStatusListeners();
            // Duplicates are ignored. The delayed-removal list is not checked, so a listener that
            // is re-added while still queued for removal is still dropped at the next drain.
            if (!impList.contains(imp)) {
                impList.add(imp);
                TsdkLogger.infoTagged("TUserStatusReceiverHelp", "addOnUserStatusListener() bank>>  with: imp = [" + imp + " ,impList : " + impList.size() + "]");
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("TUserStatusReceiverHelp", "addOnUserStatusListener() bank>>  with: Exception = [" + e.getMessage() + "]");
        }
    }

    /**
     * 延时移除
     */
    public void delayedRemoveOnUserStatusListener3(UserStatusListener imp) {
        try {

            Vector<UserStatusListener> impList = getDelayedRemoveListeners();
            if (!impList.contains(imp)) {
                impList.add(imp);
                TsdkLogger.infoTagged("TUserStatusReceiverHelp", "delayedRemoveOnUserStatusListener() bank>>  with: imp = [" + imp + " ,impList : " + impList.size() + "]");
            }
            // Each request restarts the 2000 ms timer, so removal happens 2 s after the last
            // request or dispatch.
            getHandler().removeCallbacks(getRemoveRunnable());
            getHandler().postDelayed(getRemoveRunnable(), 2000);
        } catch (Exception e) {
            TsdkLogger.errorTagged("TUserStatusReceiverHelp", "delayedRemoveOnUserStatusListener() bank>>  with: Exception = [" + e + "]");
        }
    }


    public void removeDelayedListeners() {

        Vector<UserStatusListener> addList = getUserStatusListeners();
        Vector<UserStatusListener> removeList = getDelayedRemoveListeners();
        // If either list is empty, this returns without clearing the queue. Queued entries then
        // stay until a later drain finds listeners to remove them from.
        if (addList.isEmpty() || removeList.isEmpty()){
            return;
        }

        for (int i = 0; i < removeList.size(); i++) {
            try {
                UserStatusListener listener = removeList.get(i);
                TsdkLogger.infoTagged("TUserStatusReceiverHelp", "checkRemoveList() bank>> removeImp : " + listener);
                // Adds are deduplicated, so removing the first equal element is enough.
                addList.remove(listener);
            } catch (Exception e) {
                TsdkLogger.infoTagged("TUserStatusReceiverHelp", "checkRemoveList() bank>> Exception : " + e.getMessage());
            }
        }

        removeList.clear();
        TsdkLogger.infoTagged("TUserStatusReceiverHelp", "checkRemoveList() bank>> addList.size : " + addList.size());


    }

    /**
     * A package-targeted system broadcast, so it reaches the context-registered side and not the
     * LocalBroadcastManager side.
     */
    public void sendSignInBroadcast() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            intent.putExtra("type", 1);
            intent.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void sendRefreshUserBroadcast() {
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

    public void sendLoginCancelBroadcast() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            intent.putExtra("type", 9);
            // Uses AppGlobals.appContext directly, which is the same context that getContext()
            // returns.
            intent.setPackage(AppGlobals.appContext.getPackageName());
            AppGlobals.appContext.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void sendDeleteUserInfoBroadcast() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            intent.putExtra("type", 4);
            // Sent only through LocalBroadcastManager. Going through the getter also registers the
            // receiver if no listener has been added yet.
            getLocalBroadcastManager().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {

        try {
            String action = intent.getAction();
            if ("com.broadcast.login".equals(action)) {
                // A missing extra gives -1, which matches no case below.
                int type = intent.getIntExtra("type", -1);

                TsdkLogger.info(" ---------------------- user receiver ---------------------- " + type);

                // Reads the field rather than the getter, so if no listener was ever added this is
                // null. A broadcast with no listeners is dropped, not queued.
                final Vector<UserStatusListener> userStatusListeners = this.userStatusListeners;
                if (userStatusListeners != null && userStatusListeners.size() > 0) {
                    // Most types wait 500 ms, delete waits 1000 ms and cancel posts at once. For
                    // example, two sign-in broadcasts 200 ms apart cancel the first posting, so
                    // onSignIn runs once, about 700 ms after the first broadcast.
                    switch (type) {


                        case 1:
                            getHandler().removeCallbacks(getSignInRunnable3());
                            getHandler().postDelayed(getSignInRunnable3(), 500);
                            break;


                        case 2:
                            getHandler().removeCallbacks(getSignOutRunnable3());
                            getHandler().postDelayed(getSignOutRunnable3(), 500);

                            break;

                        case 9:
                            getHandler().removeCallbacks(getLoginCancelRunnable3());
                            // Posted with no delay, but any pending copy is still removed first,
                            // so a burst of cancels queues only one dispatch.
                            getHandler().post(getLoginCancelRunnable3());

                            break;


                        case 3:
                            getHandler().removeCallbacks(getRefreshUserRunnable3());
                            getHandler().postDelayed(getRefreshUserRunnable3(), 500);

                            break;

                        case 7:
                            getHandler().removeCallbacks(getOneDayRunnable3());
                            getHandler().postDelayed(getOneDayRunnable3(), 500);

                            break;
                        case 4:
                            getHandler().removeCallbacks(getDeleteUserInfoRunnable3());
                            getHandler().postDelayed(getDeleteUserInfoRunnable3(), 1000);
                            break;
                        case 5:
                            getHandler().removeCallbacks(getBackgroundRunnable3());
                            getHandler().postDelayed(getBackgroundRunnable3(), 500);

                            break;

                        case 6:
                            getHandler().removeCallbacks(getForegroundRunnable3());
                            getHandler().postDelayed(getForegroundRunnable3(), 500);

                            break;


                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
