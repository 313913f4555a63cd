/*
 * Builds and sends WeChat mini program share cards and launches mini programs. A share starts in a
 * doMiniProgramShare overload, which copies title, content and link onto a Builder and then finds
 * a cover image: a local file, an Android Q sandbox copy, or a file fetched by ImageLoader.
 * compressAndShare turns that file, or a bundled default picture, into thumbnail bytes, and
 * shareMiniProgramInternal sends the card. Builder holds the target page either as a ready full
 * path or as a base path plus query parameters, and can travel through a Parcel.
 */
package com.lorvelia.module_share.function;

import app.util.toast.TsdkLogger;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.R;
import com.lorvelia.module_share.ShareManager;
import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.module_share.utils.MSAndroidQStorage;
import com.lorvelia.module_share.utils.MSTBitmapUtil;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import imageload.ImageLoader;

import imagecallback.ImageReadyListener;

public class MSTMiniProgramHelper {

    public static final String PATH_VIDEO_DETAIL = "pages/landingPage/videoDetail/videoDetail";//视屏详情

    public static final String PATH_IMAGE_DETAIL = "pages/landingPage/imageDetail/imageDetail";// 图片详情

    public static final String PATH_STRATEGY_DETAIL = "pages/landingPage/strategyDetail/strategyDetail";// 攻略详情

    public static final String PATH_COMPANY_PACKAGE_INDEX = "companyPackage/index/index";// 精选公司详情

    public static final String PATH_DIARY_DETAIL = "servicePackage/diary/detail/detail";

    public static final String PATH_DIARY_BOOK_DETAIL = "servicePackage/diary/diary/diary";

    public static final String PATH_CASE_DESIGNER = "pages/landingPage/designerDetail/designerDetail";//设计师详情 (APPPath)

    public static final String PATH_CASE_TO8TO_DESIGNER = "subPackage/case/designerDetail";// 设计师详情(多端)

    public static final String PATH_CASE_SHEJIBEN_DESIGNER = "servicePackage/newDesinerCase/newDesinerCase"; //设计本


    /**
     * Shared by the local and downloaded image branches; file may be null, which makes compressImg
     * use the default picture.
     */
    static void compressAndShare(MSTMiniProgramHelper.Builder builder, File file) {
        compressImg(builder, file);
    }

    /**
     * 跳转到小程序
     *
     * @param path  Path
     * @param txlID 小程序ID
     */
    public static void callMiniProgram(String path, String txlID) {

        // Uses the application context and the configured WeChat key. A blank txlID falls back to
        // the fixed default id, and the debug flag of MSTShareHelper picks the test build of the
        // mini program instead of the release build.
        IWXAPI api = WXAPIFactory.createWXAPI(ShareManager.mContext, MSTShareHelper.getInstance().getShareKeyWx());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = TextUtils.isEmpty(txlID) ? "YOUR_DEFAULT_MINI_PROGRAM_ID" : txlID;  // 填小程序原始id
        req.path = path;
        if (MSTShareHelper.getInstance().isDebug()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;// 正式版:0，测试版:1，体验版:2
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        }
        api.sendReq(req);
    }

    /**
     * Decoding is tried only for a non-null file. When the file is null or cannot be decoded,
     * ic_default_wx_minipro is used instead. The bitmap then goes to compressByQuality with a
     * limit of 1024 * 100 = 102400 bytes.
     */
    private static void compressImg(MSTMiniProgramHelper.Builder builder, File path) {
        Bitmap bitmap = null;
        if (path != null) {
            bitmap = BitmapFactory.decodeFile(path.getAbsolutePath());
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(ShareManager.mContext.getResources(), R.drawable.ic_default_wx_minipro);
        }
        shareMiniProgramInternal(MSTBitmapUtil.compressByQuality(bitmap, 1024 * 100L), builder);
    }

    public static void doMiniProgramShare(MSTMiniProgramHelper.Builder builder) {
        // The mini program image and title are preferred; an empty one falls back to the general
        // image or title held by MSTShareHelper. Content and link come straight from
        // MSTShareHelper.
        String imageUrl = TextUtils.isEmpty(MSTShareHelper.getInstance().getMiniWechatImgUrl()) ? MSTShareHelper.getInstance().getImgUrl() : MSTShareHelper.getInstance().getMiniWechatImgUrl();
        String content = MSTShareHelper.getInstance().getContent();
        String url = MSTShareHelper.getInstance().getShareUrl();
        boolean isMiniTitleEmpty = TextUtils.isEmpty(MSTShareHelper.getInstance().getMiniWechatTitle());
        doMiniProgramShare(builder, imageUrl, content, url, isMiniTitleEmpty ? MSTShareHelper.getInstance().getTitle() : MSTShareHelper.getInstance().getMiniWechatTitle());
    }

    /**
     * Reads key, full path, title and content from the builder, so doMiniProgramShare must have
     * filled them first. An empty key uses the fixed default id.
     */
    private static void shareMiniProgramInternal(byte[] imageArray, MSTMiniProgramHelper.Builder builder) {
        String wxAppId = MSTShareHelper.getInstance().getShareKeyWx();
        IWXAPI api = WXAPIFactory.createWXAPI(ShareManager.mContext, wxAppId);
        TsdkLogger.debug("shareMiniProgramInternal>>> wxAppId: " + wxAppId);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = builder.shareUrl;
        if (MSTShareHelper.getInstance().isDebug()) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        }
        if (!TextUtils.isEmpty(builder.key)) {
            miniProgramObj.userName = builder.key;
        } else {
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        }
        miniProgramObj.path = builder.getFullPath();

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The title is cut to its first 500 characters and the content to its first 1000, with no
        // ellipsis; a 620-character title keeps characters 0 to 499. Null or shorter values pass
        // through unchanged.
        if (!TextUtils.isEmpty(builder.title) && builder.title.length() > 500)
            msg.title = builder.title.substring(0, 500);
        else
            msg.title = builder.title;
        if (!TextUtils.isEmpty(builder.content) && builder.content.length() > 1000)
            msg.description = builder.content.substring(0, 1000);
        else
            msg.description = builder.content;
        // The request uses an empty transaction and always targets a chat session, never the
        // timeline.
        msg.thumbData = imageArray;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }


    /**
     * Unpacks image, content, link and title from the share data object, which must not be null.
     */
    public static void doMiniProgramShare(MSTMiniProgramHelper.Builder builder, MSShareData mpShareObj) {
        doMiniProgramShare(builder, mpShareObj.getImageUrl(), mpShareObj.getContent(), mpShareObj.getWebPageUrl(), mpShareObj.getTitle());
    }

    /**
     * Overwrites content, shareUrl and title on the builder, so a reused builder carries the
     * latest values. A non-empty path that does not start with "http" is treated as a local file.
     * From Android Q on, it is resolved to a URI and copied into the sandbox as imgShare.png; on
     * older versions it is read directly. Empty paths and http or https addresses go to
     * ImageLoader.
     */
    public static void doMiniProgramShare(MSTMiniProgramHelper.Builder builder, String imgUrl, String shareContent, String url, String shareTitle) {
        builder.content = shareContent;
        builder.shareUrl = url;
        builder.title = shareTitle;
        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.startsWith("http")) {
            if (MSAndroidQStorage.uponAndroidQ()) {
                Uri imgUri = MSAndroidQStorage.ImageStore.getUriFromFilePath(imgUrl);
                File newFile = MSAndroidQStorage.Util.copyToSandBoxTemporary(imgUri, "imgShare.png");
                compressAndShare(builder, newFile);
            } else {
                File file = new File(imgUrl);
                compressAndShare(builder, file);
            }
        } else {
            // ImageLoader hands back a downloaded file. On failure a null file makes compressImg
            // fall back to the default picture, so a share is still attempted.
            ImageLoader.with(ShareManager.mContext)
                    .load(imgUrl)
                    .listener(new ImageReadyListener() {
                        @Override
                        public void onError(Drawable errorDrawable) {
                            super.onError(errorDrawable);
                            compressAndShare(builder, null);
                        }

                        @Override
                        public void onResourceReady(File resourceFile) {
                            compressAndShare(builder, resourceFile);
                        }
                    });
        }
    }

    /**
     * 跳转到小程序
     *
     * @param path Path
     */
    public static void callMiniProgram(String path) {
        // With a live top activity, the user first confirms in a dialog and only the positive
        // button launches; cancel just closes it. Without such an activity the launch happens at
        // once. Both paths use the fixed default id.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("是否打开家美乐微信小程序?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callMiniProgram(path, "YOUR_MINI_PROGRAM_ID");
                }
            });
            builder.setNegativeButton("取消", null);
            builder.create().show();
        } else {
            callMiniProgram(path, "YOUR_MINI_PROGRAM_ID");
        }
    }

    /**
     * Describes the target mini program page plus the share texts, in one of two modes fixed at
     * construction: a full path used as is, or a base path whose parameters getFullPath appends as
     * a query string.
     */
    public static class Builder implements Parcelable {
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
        /**
         * Public texts filled by doMiniProgramShare and read by shareMiniProgramInternal.
         */
        public String shareUrl;// 微信分享 链接地址

        private String path;// path
        /**
         * Set only in full-path mode; when non-empty it overrides path and params in getFullPath.
         */
        private String fullPath;
        private String key;// 小程序key
        private Map<String, String> params;
        public String title; //小程序标题
        public String content; //分享内容


        public Builder(String path) {
            this(path, false);
        }

        /**
         * In full-path mode params stays null, so addParams may only be used on builders created
         * with isFullPath false.
         */
        public Builder(String path, boolean isFullPath) {
            if (isFullPath) {
                this.fullPath = path;
            } else {
                this.path = path;
                this.params = new HashMap<>();
            }
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        /**
         * Backed by a HashMap: a repeated key replaces the earlier value, and the query follows
         * the map's iteration order, not call order.
         */
        public Builder addParams(String key, String value) {
            this.params.put(key, value);
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A non-empty fullPath is returned as is. Otherwise each parameter is appended as
         * key=value&, with the value URL-encoded as UTF-8 and the key left unencoded, and the last
         * & is then removed. Example: path "a/b" with id "1 2" gives "a/b?id=1+2". With no
         * parameters the path is returned alone.
         */
        public String getFullPath() {
            if (TextUtils.isEmpty(fullPath)) {
                StringBuilder stringBuilder = new StringBuilder(path);
                if (params != null && !params.isEmpty()) {
                    stringBuilder.append("?");
                    for (String key : params.keySet()) {
                        try {
                            stringBuilder.append(key)
                                    .append("=")
                                    .append(URLEncoder.encode(params.get(key), "utf-8"))
                                    .append("&");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // drop the trailing separator
                    stringBuilder.setLength(stringBuilder.length() - 1);
                }
                return stringBuilder.toString();
            }
            return fullPath;
        }

        /**
         * Writes path, fullPath, key, the parameter count (0 for null params) and then each key
         * and value in turn; the Parcel constructor must read them in exactly this order. title,
         * content and shareUrl are not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.path);
            dest.writeString(this.fullPath);
            dest.writeString(this.key);
            dest.writeInt(this.params == null ? 0 : this.params.size());
            if (this.params != null) {
                for (Map.Entry<String, String> entry : this.params.entrySet()) {
                    dest.writeString(entry.getKey());
                    dest.writeString(entry.getValue());
                }
            }
        }

        /**
         * Mirrors writeToParcel. params is always rebuilt as a map, empty when the count was 0, so
         * a full-path builder comes back with a non-null empty map.
         */
        protected Builder(Parcel in) {
            this.path = in.readString();
            this.fullPath = in.readString();
            this.key = in.readString();
            int paramsQuantity = in.readInt();
            this.params = new HashMap<>(paramsQuantity);
            for (int counter = 0; counter < paramsQuantity; counter++) {
                this.params.put(in.readString(), in.readString());
            }
        }
    }
}
