package com.lorvelia.supreme.sdk.permission.request;

import java.util.List;

/**
 * The settings step of a permission request, as a ForwardToSettingsCallback gets it in the scope
 * form (PermissionRequest3 is one).
 */
public interface ForwardScope extends ForwardRequest {

    default void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        showForwardDialog(permissions, message, positiveText, negativeText);
    }
}
