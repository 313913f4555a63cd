/*
 * Lets the web side pick a phone contact and returns {"mobile", "name", "status"}. execute makes
 * sure READ_CONTACTS is held, asking with a rationale when needed, then calls pickContact with 1
 * on success or 0 on denial. Status 1 registers a ContactPickCallback on the hosting web activity
 * and starts the system picker with request code 0x30. The activity later passes the result Intent
 * to that callback, which queries the contact and responds. Status 0 replies at once with empty
 * strings.
 */
package jsbridge3;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.base.web.TX5BaseWebActivity;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;
import app.device.PermissionHelper;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;
import app.toolkit.ToastUtils;

public class GetContactAuthorityBridge extends JsHandler {

    /**
     * A status of 1 opens the picker; any other value replies with an empty mobile and name and
     * status 0.
     */
    private void pickContact(final Context context, int status) {
        if (status == 1) {
            Intent contactIntent = new Intent();
            contactIntent.setAction(Intent.ACTION_PICK);
            contactIntent.addCategory(Intent.CATEGORY_DEFAULT);
            contactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // Only TX5BaseWebActivity and TBaseWebActivity hosts get the callback and the picker;
            // any other context starts nothing and gets no reply here.
            if (context instanceof TX5BaseWebActivity) {
                TX5BaseWebActivity activity = (TX5BaseWebActivity) context;
                activity.setOnContactCallback(buildContactCallback());
                // The callback is set before the picker starts, so it is in place when the result
                // comes back.
                activity.startActivityForResult(contactIntent, 0x30);
            }
            if (context instanceof TBaseWebActivity) {
                TBaseWebActivity activity = (TBaseWebActivity) context;
                activity.setOnContactCallback(buildContactCallback());
                activity.startActivityForResult(contactIntent, 0x30);
            }
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mobile", "");
                jsonObject.put("name", "");
                jsonObject.put("status", 0);
                callback.respond(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.respond(null);
            }
        }
    }

    @Override
    public void execute(final Context context, JSONObject jsObj) {
        if (PermissionHelper.INSTANCE.isGranted(context, Manifest.permission.READ_CONTACTS)) {
            pickContact(context, 1);
            return;
        }
        // The cast requires a FragmentActivity context whenever the permission is missing.
        PermissionHelper.INSTANCE.init((FragmentActivity) context).permissions(Manifest.permission.READ_CONTACTS)
                .explainReason(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope explainScope,
                                                @NonNull List<String> deniedList) {
                        explainScope.showRationale(new PermissionRationale(context, deniedList));
                    }
                }).build().request(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean allGranted,
                                         @NonNull List<String> grantedPermissions,
                                         @NonNull List<String> deniedPermissions) {
                        if (allGranted) {
                            pickContact(context, 1);
                        } else {
                            // The empty reply goes out before the toast naming the denied
                            // permission.
                            pickContact(context, 0);
                            ToastUtils.show(PermissionHelper.INSTANCE.getDeniedMessage(context, deniedPermissions));
                        }
                    }
                });
    }

    /**
     * A new callback is built for each pick; it reads the picked row and responds through this
     * bridge's callback.
     */
    private ContactPickCallback buildContactCallback() {
        ContactPickCallback contactPickCallback = new ContactPickCallback() {
            @Override
            public void onContactPicked(Context context, Intent data) {
                ContentResolver reContentResolverol = context.getContentResolver();
                Uri contactData = data.getData();
                // The data URI from the picker selects the picked row; if the cursor holds more
                // than one row, the last row's name and number win.
                Cursor cursor = reContentResolverol.query(contactData, null,
                        null, null, null);
                //获取联系人的号码
                String phone = "";
                String nameString = "";
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String contactId = cursor.getString(cursor
                                .getColumnIndex(ContactsContract.Contacts._ID));
                        //获取联系人的名字
                        nameString = cursor
                                .getString(cursor
                                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                        // Looks up phone rows whose _id equals the _ID just read; each number
                        // replaces the one before it, so the last match is kept.
                        Cursor phones = context.getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                "_id=" + contactId,
                                null,
                                null);
                        if (phones != null) {
                            while (phones.moveToNext()) {
                                phone = phones.getString(phones.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER));
                                Log.e("GetContactAuthority", "OnContactData() bbc>> phone :" + phone);
                                // Strips only dashes and spaces, e.g. "12-34 56" becomes "123456";
                                // other characters, such as + or brackets, stay.
                                phone = phone.replace("-", "");
                                phone = phone.replace(" ", "");
                            }
                            phones.close();
                        }
                    }
                    cursor.close();
                }
                // Status is 1 even if the cursor was null or no number was found; in that case
                // mobile and name stay empty strings.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("mobile", phone);
                    jsonObject.put("name", nameString);
                    jsonObject.put("status", 1);
                    Log.e("GetContactAuthority", "OnContactData() bbc>> phone :" + phone + " , name: " + nameString + " , status: " + 1);
                    callback.respond(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.respond(null);
                }
            }
        };
        return contactPickCallback;
    }
}
