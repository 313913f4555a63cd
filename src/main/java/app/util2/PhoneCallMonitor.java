/*
 * Reports call-state changes (ringing, off-hook, idle) to a PhoneCallCallback by registering a
 * PhoneStateListener with TelephonyManager between start and stop. The listener reaches the
 * monitor only through a weak reference, and the monitor holds its context weakly, so neither the
 * telephony service nor the monitor keeps the other or the context alive. Callers run start, may
 * call setCallback at any time, then call stop. After stop the context reference is gone, so a
 * later start returns without registering.
 */
package app.util2;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;

public class PhoneCallMonitor {

    /**
     * Cleared and set to null by stop.
     */
    private WeakReference<Context> contextRef;
    private PhoneCallCallback callback;
    /**
     * The currently registered listener, or null before start and after stop.
     */
    private CallStateListener stateListener;

    public PhoneCallMonitor(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Does nothing if the context has already been collected. Calling it twice replaces the earlier
     * listener.
     */
    public void start() {
        Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                if (stateListener != null) {
                    // Unregisters the old listener before adding the new one, and clears its back
                    // reference so a late event from it is ignored.
                    telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_NONE);
                    stateListener.clearRef();
                }
                stateListener = new CallStateListener(this);
                telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setCallback(PhoneCallCallback callback) {
        this.callback = callback;
    }

    /**
     * Unregisters the listener from TelephonyManager while the context is still available, and
     * clears its reference so later events do nothing.
     */
    public void stop() {
        if (stateListener != null) {
            Context context = contextRef != null ? contextRef.get() : null;
            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_NONE);
                }
            }
            // Cleared even when the context is gone and unregistering was not possible, so any
            // later event from the service does nothing.
            stateListener.clearRef();
            stateListener = null;
        }
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
        callback = null;
    }

    public interface PhoneCallCallback {
        /**
         * 来电话铃响
         */
        void onCallRinging();

        /**
         * 通话中
         */
        void onCallOffhook();

        /**
         * 无来电
         */
        void onCallIdle();
    }

    /**
     * A static nested class, so it holds no implicit reference to the monitor; the weak reference
     * is its only link.
     */
    private static class CallStateListener extends PhoneStateListener {
        WeakReference<PhoneCallMonitor> monitorRef;

        CallStateListener(PhoneCallMonitor monitor) {
            this.monitorRef = new WeakReference<>(monitor);
        }

        void clearRef() {
            if (monitorRef != null) {
                monitorRef.clear();
                monitorRef = null;
            }
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Null after clearRef; the monitor may also have been collected.
            if (monitorRef == null) {
                return;
            }
            PhoneCallMonitor monitor = monitorRef.get();
            if (monitor == null) {
                return;
            }
            // The callback is read when the event arrives, so setCallback after start applies to
            // the next event; states other than these three are ignored.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //无通话
                    if (monitor.callback != null) {
                        monitor.callback.onCallIdle();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //通话中
                    if (monitor.callback != null) {
                        monitor.callback.onCallOffhook();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    //电话铃响
                    if (monitor.callback != null) {
                        monitor.callback.onCallRinging();
                    }
                    break;
            }
        }
    }
}
