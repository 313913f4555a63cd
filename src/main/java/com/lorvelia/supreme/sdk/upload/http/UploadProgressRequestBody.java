package com.lorvelia.supreme.sdk.upload.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 重写RequestBody，用于监听上传进度
 */

public class UploadProgressRequestBody extends RequestBody {

    private RequestBody requestBody;
    private ProgressListener listener;
    private BufferedSink bufferedSink;
    private MySink mySink;

    /**
     * 包装原始RequestBody并监听上传进度
     */
    public UploadProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    /**
     * 实现并返回RequestBody中的contentType
     */
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * 重写进行写入, 实现上传的进度 (写入中...)
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each call wraps the sink it is given with a new counting sink, so a second writeTo, for
        // example on a retry, writes to its own sink and counts its bytes from zero.
        // 包装完成的BufferedSink, 调用自定义的sink方法
        mySink = new MySink(sink, requestBody.contentLength(), listener);
        bufferedSink = Okio.buffer(mySink);
        requestBody.writeTo(bufferedSink);
        // 将数据刷入到sink中
        bufferedSink.flush();
    }

    /**
     * 自定义的sink继承自ForwardingSink, 实现Sink的接口
     */
    private class MySink extends ForwardingSink {
        // 当前写入字节数
        private long byteCount = 0L;
        // 总字节长度
        private long length;
        ProgressListener listener;

        public MySink(Sink delegate, long contentLength, ProgressListener listener) {
            super(delegate);
            this.length = contentLength;
            this.listener = listener;
        }

        // 重写调用实现上传进度的逻辑
        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // The delegate is written first, so progress only counts bytes that have already been
            // passed on.
            super.write(source, byteCount);

            // 计算当前写入长度
            this.byteCount += byteCount;
            // contentLength() is -1 when the length is unknown, and a guard on length avoids
            // dividing by zero. In either case no progress is reported.
            if (length > 0) {
                // 设置上传进度
                int progress = (int) ((this.byteCount * 100) / length);
                Log.e("upload>>", "progress " + this.byteCount + "  contentLength " + length + "  progress " + progress);
                if (listener != null) listener.onUploadProgress(progress);
            }
        }
    }
}
