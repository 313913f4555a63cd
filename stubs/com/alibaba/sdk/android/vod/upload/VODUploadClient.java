// Stand-in for Aliyun's VOD upload SDK (see com.aliyun.qupai.editor.AliyunIVodCompose): the client, which holds the
// OSS uploader.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.internal.OSSUploader;

public class VODUploadClient {
    private final OSSUploader upload = new OSSUploader();
}
