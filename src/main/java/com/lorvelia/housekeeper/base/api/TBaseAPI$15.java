/*
 * Builds file parameters with the same key scheme as the plain image upload request and adds
 * logging. Each path becomes a File under namePrefix[index]. For every file, the index, absolute
 * path, existence flag and length are logged through TsdkLogger under one fixed tag, so each file
 * of an upload can be traced. A null list gives an empty map and writes no log lines.
 */
package com.lorvelia.housekeeper.base.api;

import com.lorvelia.housekeeper.base.sdk.net.more.TImageUploadRequest;

import app.util.toast.TsdkLogger;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传图片请求，文件参数名为 namePrefix[序号]，并记录每个文件的信息
 */
class TBaseAPI$15 extends TImageUploadRequest {
    TBaseAPI$15(String uri, String namePrefix, List imagePathList, Type backType, Map params) {
        super(uri, namePrefix, imagePathList, backType, params);
    }

    @Override
    public Map<String, File> getFileParams() {
        Map<String, File> hashMap = new HashMap<>();
        List<String> list = this.imagePathList;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                File file = new File(this.imagePathList.get(i));
                hashMap.put(this.namePrefix + "[" + i + "]", file);
                TsdkLogger.infoTagged("Upload>> UploadImage API", " uploadImageWithTag: position :" + i + " file path: " + file.getAbsolutePath() + " File exists:" + file.exists() + " file size: " + file.length());
            }
        }
        return hashMap;
    }
}
