package retrofit2;

import java.io.IOException;

import okhttp3.Request;

/**
 * A Call represents a single execution of a request.
 * /一个Call代表一次请求的执行
 */
public interface Call<T> extends Cloneable {
    /**
     * Synchronously send the request and return its response.
     *
     * @throws IOException if a problem occurred talking to the server.
     */
    Response<T> execute() throws IOException;

    void enqueue(Callback<T> callback);

    boolean isCanceled();

    /**
     * Each Call runs only once; clone gives a fresh Call for the same request that can be sent
     * again.
     */
    Call<T> clone();

    void cancel();

    Request request();
}
