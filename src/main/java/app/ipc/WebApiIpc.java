/*
 * Joins the web process to TCommunicateApi. Calling start registers a connection listener that
 * only logs the current process name on connect and disconnect. It registers no remote APIs.
 */
package app.ipc;

import android.util.Log;

import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.basic.remote.IConnListener;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.util.AppUtil;

import app.process.ProcessModule;

public class WebApiIpc implements ProcessModule {
    private void registerConnListener() {
        TCommunicateApi.getInstance().setIConnection(new IConnListener() {
            @Override
            public void connected() {
                Log.d("WebApiIPC", "connected: " + AppUtil.getCurProcessName(TBaseModuleApplication.getContext()));

            }

            @Override
            public void disconnected() {
                Log.d("WebApiIPC", "disconnected: " + AppUtil.getCurProcessName(TBaseModuleApplication.getContext()));
            }
        });
    }

    @Override
    public void start() {
        registerConnListener();
    }

    @Override
    public String getProcessName() {
        // webProcessName is not declared here, so it comes from ProcessModule.
        return webProcessName;
    }
}
