/*
 * Runs click-stream recording inside an Android Service and exposes it to clients through an
 * IEventService binder whose calls forward to a ClickStreamTracker. Whichever of onStartCommand or
 * onBind runs first gets the StreamManager from StreamFactory, takes its recorder and passes the
 * manager to StreamConfigurator.init; onBind skips this once recorder is set. A uid sent as a
 * start Intent extra is applied to the recorder.
 */
package com.lorvelia.clickstream.remote;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.lorvelia.clickstream.IEventService;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.clickstream.StreamManager;
import com.lorvelia.clickstream.config.StreamConfigurator;

public class RemoteService extends Service {

    /**
     * Assigned alongside recorder in both setup paths and not read anywhere else in this class.
     */
    private StreamManager manager;

    private ClickStreamTracker recorder;

    /**
     * Overwritten only when a non-null Intent arrives; a start Intent without the extra sets it to
     * null, and then setUid is skipped.
     */
    private String uid;

    /**
     * Each stub call forwards straight to recorder, which is assigned in onStartCommand,
     * or in onBind when the service is bound before it has been started.
     */
    private IEventService.EventServiceStub binder=new IEventService.EventServiceStub() {
        @Override
        public String echo(String enentId) throws RemoteException {
            // Needs no recorder: it only appends a fixed suffix to the id it was given.
            return enentId+"=====";
        }

        @Override
        public void beginEvent(String event) throws RemoteException {
            recorder.beginEvent(event);
        }

        @Override
        public void endEvent(String event) throws RemoteException {
            recorder.endEvent(event);
        }

        @Override
        public void onEventWithLabelAndValue(String event, String label, String value) throws RemoteException {
            recorder.onEventWithLabelAndValue(event,label,value);
        }

        @Override
        public void onEventWithValue(String event, String value) throws RemoteException {
            recorder.onEventWithValue(event,value);
        }

        @Override
        public void beginPage(String event) throws RemoteException {
            recorder.beginPage(event);
        }

        @Override
        public void endPage(String event) throws RemoteException {
            recorder.endPage(event);
        }

        @Override
        public void bindAccount(String accountType, String codeType, String uid) throws RemoteException {
            recorder.bindAccount(accountType,codeType,uid);
        }

        @Override
        public void onEventWithLabel(String event, String label) throws RemoteException {
            recorder.onEventWithLabel(event, label);
        }

        @Override
        public void onEvent(String event) throws RemoteException {
            recorder.onEvent(event);
        }

        @Override
        public void flush() throws RemoteException {
            recorder.flush();
        }

        @Override
        public void setUid(String id) throws RemoteException {
            recorder.setUid(id);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if(intent!=null){
            uid=intent.getStringExtra("uid");
        }
        // Runs on every start command, so repeated starts fetch the manager and call
        // StreamConfigurator.init again; onBind avoids repeating this by checking recorder first.
        manager=StreamFactory.getManager(RemoteService.this);
        recorder=manager.getRecorder();
        StreamConfigurator.init(manager);
        // TextUtils.isEmpty treats null and "" alike, so starting without a uid leaves the
        // recorder's current uid as it was.
        if(!TextUtils.isEmpty(uid)){
            recorder.setUid(uid);
        }
        // Keeps Service's default return mode, START_STICKY on current API levels, under which the
        // system may restart the service with a null Intent, the case guarded above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // True only when onStartCommand has not run yet, so a bound-only service still gets a
        // recorder before the binder is handed out.
        if(recorder==null){
            manager=StreamFactory.getManager(RemoteService.this);
            recorder=manager.getRecorder();
            StreamConfigurator.init(manager);
        }
        return binder;
    }

}
