/*
 * Immutable outcome of parsing a server response. Code 1 means success, 2 means an error with a
 * message, and 3 means a warning when no data came back. Instances come only from the three
 * factories.
 */
package result;

public class ApiResult<T> {

    public final int code;

    public final T data;

    /**
     * Null in every result except those built by error.
     */
    public final String message;

    private ApiResult( int code, T data,String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    //解析服务端返回的数据成功
    public static <T> ApiResult<T> success(T data) {
        return new ApiResult<>(1, data,null);
    }

    //解析服务端返回的数据无数据
    public static <T> ApiResult<T> warning( T data) {
        return new ApiResult<>(3,data,null);
    }

    //解析服务端返回的数据出错
    public static <T>  ApiResult<T> error(String message, T data) {
        return new ApiResult<>(2, data,message);
    }



}
