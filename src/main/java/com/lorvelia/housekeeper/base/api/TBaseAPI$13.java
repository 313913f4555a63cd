/*
 * Upload request that builds a new map of file parameters from imagePathList on each getFileParams
 * call, one File per path keyed by its index. For example, prefix "img" with two paths gives
 * "img[0]" and "img[1]". A null list gives an empty map.
 */
package com.lorvelia.housekeeper.base.api;

import com.lorvelia.housekeeper.base.sdk.net.more.TImageUploadRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传图片请求，文件参数名为 namePrefix[序号]
 */
class TBaseAPI$13 extends TImageUploadRequest {
    TBaseAPI$13(String uri, String namePrefix, List imagePathList, Type backType, Map params) {
        super(uri, namePrefix, imagePathList, backType, params);
    }

    @Override
    public Map<String, File> getFileParams() {
        Map<String, File> hashMap = new HashMap<>();
        List<String> list = this.imagePathList;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                hashMap.put(this.namePrefix + "[" + i + "]", new File(this.imagePathList.get(i)));
            }
        }
        return hashMap;
    }
}
