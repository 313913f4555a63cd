// Stand-in for com.yanzhenjie.permission.Action (AndPermission): what runs once a permission is granted or denied.
package com.yanzhenjie.permission;

public interface Action<T>
{
    void onAction(T data);
}
