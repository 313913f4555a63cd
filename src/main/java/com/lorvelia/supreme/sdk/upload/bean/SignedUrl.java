/*
 * Response model whose per-path results each carry a signedUrl plus their own String status and
 * message.
 */
package com.lorvelia.supreme.sdk.upload.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SignedUrl {

    public Object message;
    public int status;
    public List<ResultDTO> result;

    public static class ResultDTO {

        public String signature;
        public String path;
        public String signedUrl;
        public String status;
        public String message;
    }
}
