/*
 * Contract for a permission request: it provides a rationale, starts the request, and reports a
 * grant or the list of denied permissions.
 */
package com.lorvelia.supreme.sdk.permission.request;

import java.util.List;

import rationale.PermissionRationale;

public interface PermissionRequest2 {
  PermissionRationale getRationale();


  void request();

  void onGranted();

  void onDenied(List<String> deniedList);
}
