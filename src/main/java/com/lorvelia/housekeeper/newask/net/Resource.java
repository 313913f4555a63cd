package com.lorvelia.housekeeper.newask.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The state of a paged list's request: loading, a page loaded (SUCCESS), the last page loaded
 * (LOADED), a first page with nothing in it (EMPTY), or a failure with its message and code.
 */
public class Resource<T> {
    public enum Status { LOADING, SUCCESS, LOADED, EMPTY, FAILED }

    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;
    public final int code;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message, int code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null, 0);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null, 0);
    }

    /** The last page: nothing more to load. */
    public static <T> Resource<T> loaded(@Nullable T data) {
        return new Resource<>(Status.LOADED, data, null, 0);
    }

    public static <T> Resource<T> noMore(@Nullable T data) {
        return loaded(data);
    }

    public static <T> Resource<T> empty() {
        return new Resource<>(Status.EMPTY, null, null, 0);
    }

    public static <T> Resource<T> failed(@Nullable String message, @Nullable T data) {
        return new Resource<>(Status.FAILED, data, message, 0);
    }

    public static <T> Resource<T> error(@Nullable String message, int code) {
        return new Resource<>(Status.FAILED, null, message, code);
    }
}
