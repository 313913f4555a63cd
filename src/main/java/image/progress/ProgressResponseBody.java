/*
 * Wraps an OkHttp response body so that reading it reports download percentage to the listener
 * registered in ProgressTracker for the request URL. The listener is looked up once, at
 * construction. source() wraps the upstream source once in a ProgressSource, whose read counts
 * bytes and calls onProgress when the integer percentage changes. Progress is reported only when
 * the upstream length is known and positive.
 */
package image.progress;

import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private WeakReference<ProgressListener2> listenerRef;
    private ResponseBody upstreamBody;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody originalResponseBody) {
        upstreamBody = originalResponseBody;
        // This is null when no listener was registered under this exact URL string, and then reads
        // pass through without reporting.
        listenerRef = ProgressTracker.listeners.get(url);
    }

    @Override
    public long contentLength() {
        long contentLength = upstreamBody.contentLength();
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return upstreamBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built lazily and cached, so every caller shares one buffered source and one running byte
        // count.
        if (bufferedSource == null) {
            ProgressSource source = new ProgressSource(upstreamBody.source());
            bufferedSource = Okio.buffer(source);
        }
        return bufferedSource;
    }

    private class ProgressSource extends ForwardingSource {
        long totalRead = 0L;//记录当前读取字节数
        int lastPercent;

        ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            //实现统计读取字节数据并刷新进度的逻辑
            long bytesRead = super.read(sink, byteCount);
            // An unknown length is -1 and an empty body is 0. Both skip reporting, which also
            // avoids dividing by zero.
            if (listenerRef != null && upstreamBody.contentLength() > 0) {//如果注册了监听器且长度已知
                long contentLength = upstreamBody.contentLength();
                // At end of stream totalRead is forced to the length, so progress comes out as 100
                // even if fewer bytes were counted.
                if (bytesRead == -1) {
                    //当读取到-1时，说明读取完毕
                    totalRead = contentLength;
                } else {
                    totalRead += bytesRead;//注意这里不能直接覆盖
                }
                // For example, 2,500 bytes read of 10,000 gives (int) 25.0 = 25.
                int progress = (int) (100.0f * totalRead / contentLength);
                Log.d("TSDKImageLoader", "download progress is " + progress);
                // Reports only when the integer percent changes. Since lastPercent starts at 0, a
                // first read that is still at 0 percent is not reported.
                if (listenerRef != null && listenerRef.get() != null && progress != lastPercent) {
                    listenerRef.get().onProgress(progress);
                }
                // Once everything is read the reference is dropped, so later reads, including the
                // -1 end read, report nothing more.
                if (listenerRef != null && totalRead == contentLength) {
                    listenerRef = null;
                }
                lastPercent = progress;
            }
            return bytesRead;
        }
    }
}
