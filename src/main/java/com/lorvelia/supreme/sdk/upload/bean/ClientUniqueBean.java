/*
 * Per-file entry pairing a generated key with its signature; dir defaults to empty and expire to
 * 60*60.
 */
package com.lorvelia.supreme.sdk.upload.bean;

import androidx.annotation.Keep;

@Keep
public class ClientUniqueBean {

    public String path;
    public String customPath;
    public String signature;
    public String dir = "";
    public int expire = 60 * 60;

    /**
     * Argument order differs from field order: customPath comes first, then path.
     */
    public ClientUniqueBean(String customPath, String path, String signature) {
        this.path = path;
        this.customPath = customPath;
        this.signature = signature;
    }
}
