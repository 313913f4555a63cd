package com.lorvelia.tianeye.util;

/**
 * Where the OAID SDK's certificate is loaded from next: assets first, then the files directory;
 * error_state once both failed.
 */
public enum CertState {
    default_state,
    asset_state,
    file_state,
    error_state
}
