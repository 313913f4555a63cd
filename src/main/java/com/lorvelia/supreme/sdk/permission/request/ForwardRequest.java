package com.lorvelia.supreme.sdk.permission.request;

import java.util.List;

/**
 * Lets a ForwardToSettingsCallback send the user to the app's system settings page.
 */
public interface ForwardRequest {

    /**
     * Shows message with the permissions; positive opens the settings page and the result is
     * checked when the user comes back, negative ends the request with them denied.
     */
    void showForwardDialog(List<String> permissions, String message, String positiveText, String negativeText);
}
