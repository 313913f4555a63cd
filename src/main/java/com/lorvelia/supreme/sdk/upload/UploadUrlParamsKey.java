package com.lorvelia.supreme.sdk.upload;

import java.util.Map;

/** The query parameters (user, ticket, source) that each upload's request carries. */
public interface UploadUrlParamsKey {
    Map<String, Object> urlParams();
}
