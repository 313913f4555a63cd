/*
 * Declares an empty final class that has no members or behavior.
 */
package com.lorvelia.supreme.sdk.permission.request;

public final class PermissionUtils {
}
