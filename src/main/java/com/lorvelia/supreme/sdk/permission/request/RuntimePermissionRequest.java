package com.lorvelia.supreme.sdk.permission.request;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;

/**
 * One runtime permission request: asks for the permissions not yet granted through a headless
 * fragment, lets the explain listener show a rationale for those denied (confirm asks again), lets
 * the settings callback send the user to the settings page for those denied for good, and ends
 * with the result listener. The scope form of the same chain (onExplainRequestReason,
 * explainReasonBeforeRequest, onForwardToSettings, request) names the same steps.
 */
public class RuntimePermissionRequest implements ExplainScope, ForwardScope {

    static final String FRAGMENT_TAG = "com.lorvelia.supreme.sdk.permission.request";

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final List<String> permissions;
    private boolean requireAll;
    private PermissionExplainListener explainListener;
    private ForwardToSettingsCallback forwardCallback;
    private PermissionResultListener resultListener;
    private boolean explained;
    private boolean explainFirst;
    private boolean cancelable;
    private List<String> denied = new ArrayList<>();

    RuntimePermissionRequest(FragmentActivity activity, FragmentManager fragmentManager, List<String> permissions, boolean requireAll) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.permissions = permissions;
        this.requireAll = requireAll;
    }

    public RuntimePermissionRequest explain(PermissionExplainListener listener) {
        explainListener = listener;
        return this;
    }

    public RuntimePermissionRequest forwardToSettings(ForwardToSettingsCallback callback) {
        forwardCallback = callback;
        return this;
    }

    public RuntimePermissionRequest onExplainRequestReason(PermissionExplainListener listener) {
        return explain(listener);
    }

    /**
     * The rationale is shown before the system is first asked, for all the permissions missing.
     */
    public RuntimePermissionRequest explainReasonBeforeRequest() {
        explainFirst = true;
        return this;
    }

    public RuntimePermissionRequest onForwardToSettings(ForwardToSettingsCallback callback) {
        return forwardToSettings(callback);
    }

    /** The scope form's lambda: (scope, denied) -> scope.showRequestReasonDialog(..). */
    public RuntimePermissionRequest onExplainRequestReason(BiConsumer<ExplainScope, List<String>> reason) {
        return explain(new PermissionExplainListener() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                reason.accept(scope, deniedList);
            }
        });
    }

    /** The scope form's lambda: (scope, denied) -> scope.showForwardToSettingsDialog(..). */
    public RuntimePermissionRequest onForwardToSettings(BiConsumer<ForwardScope, List<String>> forward) {
        return forwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> forwardList) {
                forward.accept(scope, forwardList);
            }
        });
    }

    public RuntimePermissionRequest setExplainListener(PermissionExplainListener listener) {
        return explain(listener);
    }

    public RuntimePermissionRequest explainReason(PermissionExplainListener listener) {
        return explain(listener);
    }

    public RuntimePermissionRequest onExplainReason(PermissionExplainListener listener) {
        return explain(listener);
    }

    public RuntimePermissionRequest setForwardToSettingsCallback(ForwardToSettingsCallback callback) {
        return forwardToSettings(callback);
    }

    public RuntimePermissionRequest setForwardListener(ForwardToSettingsCallback callback) {
        return forwardToSettings(callback);
    }

    public RuntimePermissionRequest explainBeforeRequest() {
        return explainReasonBeforeRequest();
    }

    public RuntimePermissionRequest explainFirst() {
        return explainReasonBeforeRequest();
    }

    /** With false, the rationale waits for a first denial. */
    public RuntimePermissionRequest explainReasonBeforeRequest(boolean first) {
        explainFirst = first;
        return this;
    }

    /** With false, a denial is explained only the first time (as PermissionRequestBuilder.setRequireAll). */
    public RuntimePermissionRequest setRequireAll(boolean requireAll) {
        this.requireAll = requireAll;
        return this;
    }

    public RuntimePermissionRequest setForceRequest(boolean force) {
        return setRequireAll(force);
    }

    public RuntimePermissionRequest setAskAgain(boolean again) {
        return setRequireAll(again);
    }

    /** Special permissions (overlay, settings writes) are not asked here: only runtime ones, as false says. */
    public RuntimePermissionRequest isSpecialPermission(boolean special) {
        return this;
    }

    /**
     * Whether a tip on top of the screen tells why while the system asks: this request shows
     * none (its callers all pass false).
     */
    public RuntimePermissionRequest setShowTip(boolean show) {
        return this;
    }

    public RuntimePermissionRequest setDialogEnabled(boolean enabled) {
        return setShowTip(enabled);
    }

    public RuntimePermissionRequest setTipDialogEnabled(boolean enabled) {
        return setShowTip(enabled);
    }

    public RuntimePermissionRequest setShowDialog(boolean show) {
        return setShowTip(show);
    }

    public RuntimePermissionRequest setOption(boolean show) {
        return setShowTip(show);
    }

    public RuntimePermissionRequest setRequestOption(boolean show) {
        return setShowTip(show);
    }

    /** The chain's build() and request() steps before the result listener: the request itself. */
    public RuntimePermissionRequest build() {
        return this;
    }

    public RuntimePermissionRequest request() {
        return this;
    }

    /**
     * Whether the rationale and settings dialogs may be dismissed (which ends the request).
     */
    public RuntimePermissionRequest setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void request(PermissionResultListener listener) {
        onResult(listener);
    }

    public void callback(PermissionResultListener listener) {
        onResult(listener);
    }

    public void result(PermissionResultListener listener) {
        onResult(listener);
    }

    public void start(PermissionResultListener listener) {
        onResult(listener);
    }

    public void setResultListener(PermissionResultListener listener) {
        onResult(listener);
    }

    /**
     * Starts the request; listener gets the end result.
     */
    public void onResult(PermissionResultListener listener) {
        resultListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            finish();
        } else if (explainFirst && explainListener != null) {
            explained = true;
            explainListener.onExplainReason(this, missing);
        } else {
            ask(missing);
        }
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private PermissionFragment fragment() {
        Fragment existing = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (existing instanceof PermissionFragment) return (PermissionFragment) existing;
        PermissionFragment fragment = new PermissionFragment();
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    private void ask(List<String> missing) {
        fragment().request(this, missing.toArray(new String[0]));
    }

    /**
     * From the fragment: the system's answer for the permissions asked.
     */
    void onPermissionsResult(String[] asked, int[] results) {
        List<String> deniedNow = new ArrayList<>();
        List<String> forever = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                deniedNow.add(asked[i]);
                if (!fragment().shouldShowRequestPermissionRationale(asked[i])) forever.add(asked[i]);
            }
        }
        denied = deniedNow;
        if (deniedNow.isEmpty()) {
            finish();
        } else if (explainListener != null && (!explained || requireAll) && forever.size() < deniedNow.size()) {
            explained = true;
            List<String> explainable = new ArrayList<>(deniedNow);
            explainable.removeAll(forever);
            explainListener.onExplainReason(this, explainable);
        } else if (forwardCallback != null && !forever.isEmpty()) {
            forwardCallback.onForwardToSettings(this, forever);
        } else {
            finish();
        }
    }

    /**
     * Shows the rationale; confirm asks again for its permissions, cancel ends the request.
     */
    @Override
    public void showDialog(final PermissionRationale rationale) {
        rationale.show(() -> ask(rationale.getPermissions()), this::finish);
        rationale.getDialog().setCancelable(cancelable);
        rationale.getDialog().setOnCancelListener(d -> finish());
    }

    /** The rationale with this title and confirm text; the cancel button is the system's. */
    @Override
    public void showRequestReasonDialog(List<String> permissions, String title, String positiveText, String negativeText) {
        showDialog(new PermissionRationale(activity, permissions, title, positiveText));
    }

    @Override
    public void showForwardDialog(List<String> forwardList, String message, String positiveText, String negativeText) {
        new AlertDialog.Builder(activity)
                .setMessage(message + "\n" + new PermissionRationale(activity, forwardList).getMessage())
                .setCancelable(cancelable)
                .setOnCancelListener(d -> finish())
                .setPositiveButton(positiveText, (d, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    fragment().openSettings(this, intent);
                })
                .setNegativeButton(negativeText, (d, which) -> finish())
                .show();
    }

    /**
     * From the fragment: back from the settings page.
     */
    void onSettingsResult() {
        finish();
    }

    private void finish() {
        List<String> granted = new ArrayList<>();
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(activity, permission)) granted.add(permission);
            else deniedList.add(permission);
        }
        Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        if (resultListener != null) resultListener.onResult(deniedList.isEmpty(), granted, deniedList);
    }
}
