// Stand-in for Aliyun's VOD upload SDK (see com.aliyun.qupai.editor.AliyunIVodCompose): the OSS uploader and the
// directory where it records resumable uploads.
package com.alibaba.sdk.android.vod.upload.internal;

public class OSSUploader {
    private String recordDirectory;
}
