package com.lorvelia.housekeeper.base.im;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity;
import com.lorvelia.housekeeper.base.ui.selectpic.TakePhotoActivity;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeGroup;
import com.lorvelia.housekeeper.base.uniapp.adapter.UniIMRouter;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.location.CityLocationManager;
import common.ToastUtils;
import io.rong.imkit.utilities.RongUtils;

/**
 * The chat mini-program's native host: as its "action" says, it picks pictures (album), takes a
 * photo (camera), picks files or pictures and videos (media), sends the current location, asks
 * before opening a WeChat mini-program link, or opens a chat url. What is picked goes back to the
 * mini-program through UniIMRouter as chat message bodies ({"objectName", "content"}); then it closes.
 */
public class TImUniActivity extends AppCompatActivity {

    private static final int PICK = 1;
    private static final int MAX_PICTURES = 9;

    public static void album(FragmentActivity activity) {
        activity.startActivity(intent(activity, "album"));
    }

    public static void camera(FragmentActivity activity) {
        activity.startActivity(intent(activity, "camera"));
    }

    public static void file(FragmentActivity activity) {
        activity.startActivity(intent(activity, "file"));
    }

    public static void location(FragmentActivity activity) {
        activity.startActivity(intent(activity, "location"));
    }

    public static void media(FragmentActivity activity, Object data) {
        activity.startActivity(intent(activity, "media"));
    }

    public static void showWechat(FragmentActivity activity, String url, String popTitle) {
        activity.startActivity(intent(activity, "wechat").putExtra("url", url).putExtra("title", popTitle));
    }

    /** The intent that opens the chat mini-program's url. */
    public static Intent goIM(Context context, String url) {
        return intent(context, "im").putExtra("url", url);
    }

    private static Intent intent(Context context, String action) {
        return new Intent(context, TImUniActivity.class).putExtra("action", action);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String action = String.valueOf(getIntent().getStringExtra("action"));
        String url = getIntent().getStringExtra("url");
        switch (action) {
            case "album":
                startActivityForResult(new Intent(this, TMultipleImageSelectActivity.class)
                        .putExtra("maxnumber", MAX_PICTURES), PICK);
                break;
            case "camera":
                startActivityForResult(new Intent(this, TakePhotoActivity.class), PICK);
                break;
            case "file":
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                        .addCategory(Intent.CATEGORY_OPENABLE), PICK);
                break;
            case "media":
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"})
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).addCategory(Intent.CATEGORY_OPENABLE), PICK);
                break;
            case "location":
                sendLocation();
                finish();
                break;
            case "wechat":
                AppUtils.showConfirmDialog(this, getIntent().getStringExtra("title"), null, "取消", "打开",
                        (dialog, which) -> finish(), (dialog, which) -> {
                            TRoute.go(url);
                            finish();
                        }, false);
                break;
            default:
                if (!TextUtils.isEmpty(url)) {
                    TRoute.go(url);
                }
                finish();
        }
    }

    private static UniIMRouter router() {
        return (UniIMRouter) UniJsBridgeGroup.getHandlers().get("uni.imRouter");
    }

    private static JSONObject body(String objectName, JSONObject content) {
        JSONObject body = new JSONObject();
        body.put("objectName", objectName);
        body.put("content", content);
        return body;
    }

    private static JSONObject localPath(String path) {
        JSONObject content = new JSONObject();
        content.put("localPath", "file://" + path);
        return content;
    }

    /** The current location as a place message's body; without a location, nothing is sent. */
    private void sendLocation() {
        TLocation location = CityLocationManager.getInstance().getTLocation();
        UniIMRouter router = router();
        if (location == null || TextUtils.isEmpty(location.getLatitude()) || TextUtils.isEmpty(location.getLongitude())) {
            ToastUtils.show("定位失败");
            return;
        }
        JSONObject extra = new JSONObject();
        extra.put("address", location.getAddress());
        JSONObject place = new JSONObject();
        place.put("latitude", Double.parseDouble(location.getLatitude()));
        place.put("longitude", Double.parseDouble(location.getLongitude()));
        place.put("poi", TextUtils.isEmpty(location.getPoiName()) ? location.getAddress() : location.getPoiName());
        place.put("extra", extra.toJSONString());
        if (router != null) {
            router.locationCallback(place);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK && resultCode == RESULT_OK && data != null) {
            String action = String.valueOf(getIntent().getStringExtra("action"));
            if ("album".equals(action)) {
                JSONArray list = new JSONArray();
                List<?> files = (List<?>) data.getSerializableExtra("localFiles");
                if (files != null) {
                    for (Object file : files) {
                        list.add(body("RC:ImgMsg", localPath(((File) file).getPath())));
                    }
                }
                UniIMRouter.albumCallbackRuntime(list);
            } else if ("camera".equals(action) && data.hasExtra("path")) {
                UniIMRouter.cameraCallbackRuntime(body("RC:ImgMsg", localPath(data.getStringExtra("path"))));
            } else if ("file".equals(action) && data.getData() != null) {
                JSONArray list = new JSONArray();
                JSONObject content = copy(data.getData());
                if (content != null) {
                    list.add(body("RC:FileMsg", content));
                }
                UniIMRouter.fileCallbackRuntime(list);
            } else if ("media".equals(action)) {
                JSONArray list = new JSONArray();
                for (Uri uri : uris(data)) {
                    JSONObject content = copy(uri);
                    String type = getContentResolver().getType(uri);
                    if (content == null) {
                        continue;
                    }
                    boolean video = type != null && type.startsWith("video/");
                    if (video) {
                        content.put("duration", RongUtils.getVideoDuration(this, content.getString("localPath")
                                .substring("file://".length())));
                    }
                    list.add(body(video ? "RC:SightMsg" : "RC:ImgMsg", content));
                }
                UniIMRouter router = router();
                if (router != null) {
                    router.mediaCallback(list);
                }
            }
        }
        finish();
    }

    private static ArrayList<Uri> uris(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Copies a picked document into the cache, as the chat sends local files: its path, name, size, suffix. */
    private JSONObject copy(Uri uri) {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        } catch (RuntimeException ignored) {
        }
        if (TextUtils.isEmpty(name)) {
            name = "file";
        }
        File file = new File(getCacheDir(), "im_" + System.currentTimeMillis() + "_" + new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            ToastUtils.show("文件读取失败");
            return null;
        }
        JSONObject content = localPath(file.getPath());
        content.put("name", name);
        content.put("size", file.length());
        int dot = name.lastIndexOf('.');
        content.put("suffix", dot < 0 ? "" : name.substring(dot + 1));
        return content;
    }
}
