/*
 * Runs in the main process as a process task: it registers an ILocalTestImpl as the local
 * ILocalTest API, then fetches that API back, attaches a logging result callback and logs a direct
 * getData reply.
 */
package localtest;

import android.util.Log;

import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.test.ILocalTest;
import com.lorvelia.housekeeper.ipc.business.test.ILocalTestImpl;

import app.process.ProcessTask;

public class LocalApiTestModule implements ProcessTask {

    private void testLocalApi() {
        ILocalTest localTest = TCommunicateApi.getInstance().getLocalApi(ILocalTest.class);
        localTest.registerCallback(new ILocalTest.LocalCallback() {
            @Override
            public void onResult(String response) {
                Log.d("MainApiLocal", "onHandleData: " + response);
            }
        });
        String data = localTest.getData("from local");
        Log.d("MainApiLocal", "getData: " + data);
    }

    private void registerLocalApi2() {
        TCommunicateApi.getInstance().registerLocalApi(ILocalTest.class, new ILocalTestImpl());
    }

    @Override
    public void run() {
        // Registration has to come first, because testLocalApi looks up the same interface and
        // uses it right away.
        registerLocalApi2();
        testLocalApi();
    }

    @Override
    public String getProcessName() {
        return ProcessTask.mainProcessName;
    }
}
