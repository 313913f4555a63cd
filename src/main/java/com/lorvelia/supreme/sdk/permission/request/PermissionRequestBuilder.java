package com.lorvelia.supreme.sdk.permission.request;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The permissions of a request and whether every denial is explained again (requireAll) or only
 * the first.
 */
public class PermissionRequestBuilder {

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final List<String> permissions = new ArrayList<>();
    private boolean requireAll = true;

    public PermissionRequestBuilder(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public PermissionRequestBuilder permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * The scope form: the request for these permissions, each denial explained again.
     */
    public RuntimePermissionRequest permissions(String... permissions) {
        return permission(permissions).build();
    }

    public PermissionRequestBuilder setRequireAll(boolean requireAll) {
        this.requireAll = requireAll;
        return this;
    }

    public RuntimePermissionRequest build() {
        return new RuntimePermissionRequest(activity, fragmentManager, permissions, requireAll);
    }
}
