package com.lorvelia.im.repository.remote;

import com.lorvelia.supreme.sdk.net.MediaType;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * An IM request built in place: path, parameters and result type, sent to the contact gateway with
 * the same public parameters and envelope (com.lorvelia.contact.net.TReqParams), unless a host,
 * media type, files or extra public parameters are given.
 */
public class TReqParams extends com.lorvelia.contact.net.TReqParams {

    private final transient Builder builder;

    private TReqParams(Builder builder) {
        this.builder = builder;
        setBackType(builder.type);
    }

    @Override
    public String getPath() {
        return builder.path;
    }

    @Override
    public String getHost() {
        return builder.host != null ? builder.host : super.getHost();
    }

    @Override
    public MediaType getPostMediaType() {
        return builder.mediaType != null ? builder.mediaType : super.getPostMediaType();
    }

    @Override
    public Map<String, String> getPublicParams() {
        Map<String, String> params = new HashMap<>(super.getPublicParams());
        params.putAll(builder.publicParams);
        return params;
    }

    @Override
    public Map<String, Object> getReqParams() {
        return new HashMap<>(builder.params);
    }

    @Override
    public Map<String, File> getFileParams() {
        return new HashMap<>(builder.files);
    }

    public static class Builder {
        private String path;
        private String host;
        private Type type;
        private MediaType mediaType;
        private final Map<String, Object> params = new HashMap<>();
        private final Map<String, String> publicParams = new HashMap<>();
        private final Map<String, File> files = new HashMap<>();

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setParams(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder setParams(Map<String, ?> values) {
            if (values != null) params.putAll(values);
            return this;
        }

        public Builder setPublicParams(String key, String value) {
            publicParams.put(key, value);
            return this;
        }

        public Builder setFileParams(String key, File file) {
            files.put(key, file);
            return this;
        }

        public Builder setMediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        /** The type the result is parsed into. */
        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public TReqParams build() {
            return new TReqParams(this);
        }
    }
}
