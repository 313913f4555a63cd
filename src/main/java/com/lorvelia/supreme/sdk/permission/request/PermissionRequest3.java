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
public class PermissionRequest3 implements ExplainScope, ForwardScope {

    static final String FRAGMENT_TAG = "com.lorvelia.supreme.sdk.permission.request";

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final List<String> permissions;
    private final boolean requireAll;
    private PermissionExplainListener explainListener;
    private ForwardToSettingsCallback forwardCallback;
    private PermissionResultListener resultListener;
    private boolean explained;
    private boolean explainFirst;
    private boolean cancelable;
    private List<String> denied = new ArrayList<>();

    PermissionRequest3(FragmentActivity activity, FragmentManager fragmentManager, List<String> permissions, boolean requireAll) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.permissions = permissions;
        this.requireAll = requireAll;
    }

    public PermissionRequest3 explain(PermissionExplainListener listener) {
        explainListener = listener;
        return this;
    }

    public PermissionRequest3 forwardToSettings(ForwardToSettingsCallback callback) {
        forwardCallback = callback;
        return this;
    }

    public PermissionRequest3 onExplainRequestReason(PermissionExplainListener listener) {
        return explain(listener);
    }

    /**
     * The rationale is shown before the system is first asked, for all the permissions missing.
     */
    public PermissionRequest3 explainReasonBeforeRequest() {
        explainFirst = true;
        return this;
    }

    public PermissionRequest3 onForwardToSettings(ForwardToSettingsCallback callback) {
        return forwardToSettings(callback);
    }

    /**
     * Whether the rationale and settings dialogs may be dismissed (which ends the request).
     */
    public PermissionRequest3 setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void request(PermissionResultListener listener) {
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
