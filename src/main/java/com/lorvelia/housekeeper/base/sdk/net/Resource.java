/*
 * Holds one loaded value with its status and an optional message; all three fields are public and
 * mutable, and the status is one of four enum values.
 */
package com.lorvelia.housekeeper.base.sdk.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 资源类
 */
public class Resource<T> {
    @Nullable
    public T data;
    @Nullable
    public String message;
    @NonNull
    public  Status status;

    /**
     * Status of a resource.
     */
    public enum Status { LOADING,SUCCESS,FAILED,NOMORE }

    public Resource(@NonNull Status status,@Nullable T data,@Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

}
