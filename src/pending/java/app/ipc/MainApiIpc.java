/*
 * Joins the main process to TCommunicateApi. start registers a connection listener, and only when
 * the link reports connected does it register I3DWebImpl as the remote I3DWebApi. Nothing is
 * exposed before that first connect. Each later connect goes through the same path and registers a
 * new I3DWebImpl.
 */
package app.ipc;

import android.util.Log;

import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.basic.remote.IConnListener;
import com.lorvelia.communicate.web.I3DWebApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.ipc.business.web.I3DWebImpl;

import app.process.ProcessModule;

public class MainApiIpc implements ProcessModule {

    public MainApiIpc() {
    }


    private void registerConnListener() {
        TCommunicateApi.getInstance().setIConnection(new IConnListener() {
            @Override
            public void connected() {
                Log.d("MainApiIPC", "connected: " + AppUtil.getCurProcessName(TBaseModuleApplication.getContext()));
                // Goes through the static helper, which needs the outer instance passed in
                // explicitly.
                onConnected(MainApiIpc.this);
            }

            @Override
            public void disconnected() {
                Log.d("MainApiIPC", "disconnected: " + AppUtil.getCurProcessName(TBaseModuleApplication.getContext()));
            }
        });
    }


    static void onConnected(MainApiIpc ipc) {
        ipc.registerApis();
    }


    private void registerRemoteApi2() {
        TCommunicateApi.getInstance()
                .registerRemoteApi(I3DWebApi.class, new I3DWebImpl());
    }

    private void registerApis() {
        registerRemoteApi2();
    }

    @Override
    public void start() {
        registerConnListener();
    }

    @Override
    public String getProcessName() {
        return mainProcessName;
    }
}
