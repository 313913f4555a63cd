/*
 * Uploads a list of files as an octet-stream POST to a path, with an empty host. getFileParams
 * keys each file by its name, packParams adds the common public parameters to the body map, and
 * getPublicParams stays empty, so those parameters are added only through packParams.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.FieldMarker;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.sdk.net.TBaseJavaRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TFileUploadRequest extends TBaseJavaRequest {

    public TFileUploadRequest(@NonNull String uri, @NonNull List<File> files){
        this(uri, files, null);
    }

    /**
     * files must be non-null as marked; the list is kept as the same instance, so files added
     * later are still picked up by getFileParams.
     */
    public TFileUploadRequest(@NonNull String uri, @NonNull List<File> files, @Nullable Type backType) {
        setBackType(backType);
        path = uri;
        this.files = files;
    }

    @FieldMarker
    private final List<File> files;

    /**
     * Builds a new map on each call. The key is the file name, but when that name is already a key
     * the absolute path is used, so /a/x.png then /b/x.png give keys x.png and /b/x.png. If both
     * the name and the absolute path are already keys, the later file replaces the earlier entry
     * under the absolute path.
     */
    @Override
    public Map<String, File> getFileParams() {
        Map<String, File> fileMap = new HashMap<>();
        for (File file : files) {
            String key = file.getName();
            if (fileMap.containsKey(key)) {
                key = file.getAbsolutePath();
            }
            fileMap.put(key, file);
        }
        return fileMap;
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    /**
     * Adds the common public parameters to the given map and returns that same map; a null map
     * throws.
     */
    @Override
    public Map<String, Object> packParams(Map<String, Object> maps) {
        maps.putAll(CommonParams.getPublicParams());
        return maps;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.OCTET_STREAM;
    }

    @Override
    public String getHost() {
        return "";
    }
}
