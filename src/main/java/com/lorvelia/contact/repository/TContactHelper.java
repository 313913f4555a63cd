/*
 * Holds one process-wide database and repository, rebuilt on every init call. init stores the
 * credentials, opens and then closes any previous database, and the constructor opens a per-user
 * Room database and loads the repository's data. getContactRepository must only be called after
 * init; before it, instance is null and the call throws NullPointerException.
 */
package com.lorvelia.contact.repository;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.room.Room;

import com.lorvelia.contact.net.TReqParams;

public class TContactHelper {

    private static TContactHelper instance;

    public static void init(Application context, String appKey, String token, String baseUrl) {
        TReqParams.setToken(appKey, token, baseUrl);
        // An empty token is only logged, with the previous token shown as "***" or "empty", and
        // setup still continues.
        if (TextUtils.isEmpty(token))
            Log.e("TContactHelper", "联系人初始化令牌为空-old key:"
                    + (TextUtils.isEmpty(TReqParams.getToken()) ? "empty" : "***"));
        if (instance != null) {
            // Room's close() waits for the open helper that a first query may be opening on
            // another thread, while that open waits for close()'s lock: open first, then close.
            instance.db.getOpenHelper().getWritableDatabase();
            instance.db.close();
        }
        instance = new TContactHelper(context, TReqParams.getUid());
    }

    public static TContactRepository getContactRepository() {
        return instance.contactRepository;
    }

    private TContactDatabase db;

    private TContactRepository contactRepository;

    private TContactHelper(Context context, long uid) {
        // Deletes a database under the db_tcontact_ prefix for this uid, then opens the one named
        // db_contacts plus the uid; for example, uid 7 opens db_contacts7.
        if (context.getDatabasePath("db_tcontact_" + uid) != null)
            context.deleteDatabase("db_tcontact_" + uid);
        // Main-thread queries are allowed, so DAO calls may run on the UI thread without Room's
        // thread check throwing.
        db = Room.databaseBuilder(context, TContactDatabase.class, "db_contacts" + uid)
                .allowMainThreadQueries().build();
        contactRepository = new TContactRepository(db.contactDao(), db.organizationDao(), db.categoryDao());
        // initData is called before init assigns the new instance, so getContactRepository still
        // returns the old repository until the constructor finishes.
        contactRepository.initData();
    }

}
