package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadResponse;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.sd.libcore.callback.UploadCallback;

import java.io.File;
import java.util.List;

/**
 * The live part's services; uploader sends pictures through the app's upload service.
 */
public final class StreamApi
{
    public static final ImageUploader uploader = new ImageUploader();

    private StreamApi()
    {
    }

    public static final class ImageUploader
    {
        /**
         * Uploads the picture at path: onSuccess with its address and stored path, else onError.
         */
        public void uploadImage(Activity activity, String path, final UploadCallback<UploadImageResult> callback)
        {
            TSDKUploadManage.getInstance().getUploadFactory().uploadFilePath(activity, "live", path, new OnUploadCallbackImp()
            {
                @Override
                public void onUploadResponse(UploadResponse response, List<File> files, List<String> objectKeys, List<String> urls)
                {
                    if (urls != null && !urls.isEmpty())
                    {
                        callback.onSuccess(new UploadImageResult(urls.get(0), objectKeys.get(0)));
                    } else
                    {
                        callback.onError(response.status, response.message);
                    }
                }
            });
        }
    }
}
