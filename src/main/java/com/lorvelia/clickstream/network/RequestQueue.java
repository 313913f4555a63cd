package com.lorvelia.clickstream.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends AbsRequests one at a time on its own thread, in AbsRequest's order (priority, then the
 * sequence they were added in), and hands each result to the request.
 */
public class RequestQueue {

    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    private final PriorityBlockingQueue<AbsRequest<?>> queue = new PriorityBlockingQueue<>();
    private final AtomicInteger sequence = new AtomicInteger();

    public RequestQueue() {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        perform(queue.take());
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "clickstream-network");
        worker.setDaemon(true);
        worker.start();
    }

    public void add(AbsRequest<?> request) {
        request.setSequence(sequence.incrementAndGet());
        queue.add(request);
    }

    private void perform(AbsRequest<?> request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(request.getTimeout());
            connection.setReadTimeout(request.getTimeout());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.getMethod() == METHOD_POST) {
                connection.setRequestMethod("POST");
                byte[] body = request.getBody();
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
            }
            int status = connection.getResponseCode();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        data.write(buffer, 0, n);
                    }
                }
            }
            connection.disconnect();
            if (status < 200 || status >= 300) {
                request.deliverError();
                return;
            }
            request.parseResponse(new NetworkResponse(status, data.toByteArray()));
            if (request.isShouldDeliver()) {
                deliver(request);
            }
        } catch (Exception e) {
            request.deliverError();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static <T> void deliver(AbsRequest<T> request) {
        request.deliverResponse(request.getResult());
    }
}
