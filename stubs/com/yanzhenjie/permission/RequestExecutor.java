// Stand-in for com.yanzhenjie.permission.RequestExecutor (AndPermission): after a rationale, asks again or gives up.
package com.yanzhenjie.permission;

public interface RequestExecutor
{
    void execute();

    void cancel();
}
