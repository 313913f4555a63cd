// Stand-in for Aliyun's short-video SDK (see AliyunIVodCompose): the compose's uploader, which holds the VOD client.
package com.aliyun.qupai.editor;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;

public class AliyunIVodUpload {
    private final VODUploadClient uploader = new VODUploadClient();
}
