package com.lorvelia.supreme.sdk.permission.request;

import java.util.List;

import rationale.PermissionRationale;

/**
 * The settings step of a permission request, as a ForwardToSettingsCallback gets it in the scope
 * form (RuntimePermissionRequest is one).
 */
public interface ForwardScope extends ForwardRequest {

    default void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        showForwardDialog(permissions, message, positiveText, negativeText);
    }

    default void show(List<String> permissions, String message, String positiveText, String negativeText) {
        showForwardDialog(permissions, message, positiveText, negativeText);
    }

    /** The settings dialog for the rationale's permissions. */
    default void showForwardToSettingsDialog(PermissionRationale rationale) {
        showForwardDialog(rationale.getPermissions(), "您未允许应用获取手机的以下权限,您可以在系统设置中开启。", "去设置", "取消");
    }

    default void showSettingsDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        showForwardDialog(permissions, message, positiveText, negativeText);
    }
}
