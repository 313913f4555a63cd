/*
 * Configures and starts the Tianeye analytics client at startup. Before initialize, it registers
 * an OAID listener, debug logging, a session id, a log sink, user and device property providers,
 * the application id, the user id and the device id. After initialize, it syncs certificate state
 * and registers lifecycle tracking. The report interval given to the sink comes from a static
 * field, which the release path changes after a delay.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import app.util.toast.TsdkLogger;

import android.os.Handler;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.AppLifecycleTracker;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.TianEyeCertInitTask;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.internal.DevicePropertiesProvider;
import com.lorvelia.tianeye.internal.UserPropertiesProvider;
import com.lorvelia.tianeye.util.LogBehavior;
import com.lorvelia.tianeye.util.SystemVersion;

import appcommon.ChannelUtils;

import api.LogSink;

import org.json.JSONObject;

public class TianEyeInitTask extends BaseStartupTask {
    /**
     * Starts at 0 and stays at 0 in debug builds. In release builds, a posted runnable sets it to
     * 20000 after 10 seconds.
     */
    private static long REPORT_VAL_TIME;

    static long getReportValTime() {
        return REPORT_VAL_TIME;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public void execute() {
        // Each valid OAID reported later is logged immediately as an appIdfaAuthorize event, with
        // the OAID as widget_user_id.
        SystemVersion.setOaidListener(new SystemVersion.OnOaidValidListener() {
            @Override
            public void onOAIDValid(String oaid) {
                TsdkLogger.debugTagged("TianEyeInitTask", "onOAIDValid: " + oaid);

                AppEvent appEvent = AppWidgetEvent
                        .build("appIdfaAuthorize")
                        .putString("widget_user_id", oaid);
                Tianeye.getInstance().logEventImmediately(appEvent);
            }
        });

        if (TBaseModuleApplication.IS_DEBUG) {
            Tianeye.enableLogBehavior(LogBehavior.REQUESTS);
            Tianeye.enableLogBehavior(LogBehavior.APP_EVENTS);
            // IS_DEBUG is always true on this branch, so this call always enables logging.
            Tianeye.setLoggingEnabled(TBaseModuleApplication.IS_DEBUG);
        } else {
            // Example: in a release build, getReportInterval returns 0 for the first 10 seconds
            // and 20000 afterwards.
            new Handler().postDelayed(() -> REPORT_VAL_TIME = 20000, 10_000);
        }

        Tianeye.setSessionId(CityUtils2.getSelectedCityId());
        // The interval is read through getReportValTime whenever getReportInterval is called, not
        // copied here, so the delayed change takes effect. The batch size is fixed at 20.
        Tianeye.getInstance().setLogSink(new LogSink() {
            @Override
            public long getReportInterval() {
                return getReportValTime();
            }

            @Override
            public int getReportSize() {
                return 20;
            }
        });

        /**
         * 用户属性 {@link UserPropertiesProvider }
         */
        Tianeye.getInstance().setDeviceInfoProvider(new UserPropertiesProvider() {
            // One JSONObject is reused across calls, so account_id is overwritten in place each
            // time.
            final JSONObject properties = new JSONObject();
            @Override
            public JSONObject getUserProperties() {
                // Returns null when no user is logged in or when reading the account id throws.
                if (TUserManager.getInstance().isLogined()) {
                    try {
                        properties.put("account_id", TUserManager.getInstance().getUser().getAccountId());
                        return properties;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else {
                    return null;
                }
            }

        });

        /**
         * 设备属性 {@link DevicePropertiesProvider }
         */
        Tianeye.getInstance().setEventFilter(new DevicePropertiesProvider() {
            @Override
            public JSONObject getDeviceProperties() {
                // If TSubEngine has not been created yet, this call creates it and runs its
                // content provider query.
                return TSubEngine.getInstance().createJB4TianEye();
            }
        });


        Tianeye.getInstance().setApplicationId("YOUR_TIANEYE_APP_ID");

        Tianeye.setUserId(TUserManager.getInstance().getuid());

        // The device id is set to the company-selected city name from CityUtils2.
        Tianeye.setDeviceId(CityUtils2.getCompanySelectedCityName());
        Tianeye.logMessage(ChannelUtils.getChannel());

        // All the providers and ids above are set before this call. The cert sync and lifecycle
        // registration come after it.
        Tianeye.getInstance().initialize(TBaseModuleApplication.getTApplication());

        TianEyeCertInitTask.syncAssetCertState();

        AppLifecycleTracker.registerLifecycleCallbacks(TBaseModuleApplication.getTApplication());
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}
