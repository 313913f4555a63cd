package com.lorvelia.supreme.sdk.permission.request;

import java.util.List;

import rationale.PermissionRationale;

/**
 * The rationale step of a permission request, as an explain listener gets it in the scope form
 * (RuntimePermissionRequest is one): the rationale's confirm asks again for its permissions, its cancel
 * ends the request.
 */
public interface ExplainScope {

    void showDialog(PermissionRationale rationale);

    default void showRequestReasonDialog(PermissionRationale rationale) {
        showDialog(rationale);
    }

    void showRequestReasonDialog(List<String> permissions, String title, String positiveText, String negativeText);

    default void showReasonDialog(PermissionRationale rationale) {
        showDialog(rationale);
    }

    default void showRationale(PermissionRationale rationale) {
        showDialog(rationale);
    }

    default void setRationale(PermissionRationale rationale) {
        showDialog(rationale);
    }
}
