/*
 * Request body for signing a batch of files. createUploadParams sets the header fields through the
 * constructor, then assigns clientUniqueReqs.
 */
package com.lorvelia.supreme.sdk.upload.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ClientAuthenticateAndSignSomeDTO {

    public String accessType;
    public String bizId;
    public int version;
    public String appName;
    /**
     * Left null by the constructor until the per-file entries are attached.
     */
    public List<ClientUniqueBean> clientUniqueReqs;

    public ClientAuthenticateAndSignSomeDTO(String accessType, String bizId, String appName, int version) {
        this.accessType = accessType;
        this.bizId = bizId;
        this.version = version;
        this.appName = appName;
    }
}
