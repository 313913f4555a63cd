/*
 * OkHttp interceptor that fills an OKHttpData record for each call and passes it to
 * NetworkDataReporter. intercept takes the record stored in OkHttpDataCache under the call's hash
 * code and fills in the URL, method, headers, parameters and request size. It then proceeds down
 * the chain and copies the status, content type, size and readable body text from the response. If
 * proceed throws, the status and error fields come from the exception instead, and the record is
 * reported before the exception is rethrown. The body text is read from a cloned buffer, so the
 * response returned to the caller stays readable.
 */
package radar.okhttp;

import android.text.TextUtils;

import com.lorvelia.radar.module.okhttp.OKHttpData;

import radar.util.ErrorUtils;
import radar.util.RadarLogger;

import radar.manager.ModuleManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkInterceptor implements Interceptor {

    public static final String TAG = "aj.d";

    private final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Writes the body into a buffer and decodes it as UTF-8. A null body gives an empty string,
     * and any failure gives the fixed text "did not work" instead of throwing.
     */
    private static String bodyToString(RequestBody request) {
        try {
            Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";

            return buffer.readUtf8();
        } catch (Exception e) {
            return "did not work";
        }
    }

    /**
     * Counts the body as text when none of the first 16 code points, taken from at most its first
     * 64 bytes, is a control character other than whitespace. Decoding works on a copy, so the
     * buffer is not consumed, and any exception while decoding returns false.
     */
    private boolean isPrintable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void fillRequestInfo(Request request, OKHttpData data) {
        if (request == null) {
            return;
        }

        if (TextUtils.isEmpty(request.url().toString())) {
            return;
        }

        data.url = request.url().toString();
        data.requestMethod = request.method();

        try {
            data.headersSB.append(request.headers().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = request.body();
        if (body == null) {
            // Without a body, the request size is the URL's byte length in the platform default
            // charset; for example, a 30-character ASCII URL gives 30.
            data.requestSize = request.url().toString().getBytes().length;
        } else {
            String params = null;

            // Form fields become a JSON object mapping name to value, where a repeated name keeps
            // only its last value. Multipart bodies are recorded only as the word MultipartBody,
            // and any other body as its UTF-8 text.
            if (body instanceof FormBody) {
                JSONObject jsonObject = new JSONObject();
                for (int i = 0; i < ((FormBody) body).size(); i++) {
                    try {
                        jsonObject.put(((FormBody) body).name(i), ((FormBody) body).value(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                params = jsonObject.toString();
            } else if (body instanceof MultipartBody) {
                params = "MultipartBody";
            } else {
                params = bodyToString(body);
            }

            data.requestParams = params;

            long contentLength = 0L;
            try {
                contentLength = body.contentLength();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // contentLength is -1 when the length is unknown and stays 0 if reading it threw; both
            // cases fall back to the URL's byte length.
            if (contentLength > 0) {
                data.requestSize = contentLength;
            } else {
                data.requestSize = request.url().toString().getBytes().length;
            }
        }
    }

    /**
     * Always returns the response it was given. Each early return leaves the later fields unset;
     * for example, an unsupported charset leaves responseSize unset and responseContent holding
     * only response.toString().
     */
    private Response fillResponseInfo(Response response, OKHttpData data) {
        if (response == null) {
            return response;
        }

        data.status = response.code();

        ResponseBody responseBody = response.body();

        if (responseBody == null) {
            return response;
        }

        data.responseContent = response.toString();

        long contentLength = responseBody.contentLength();

        try {
            // For resource records, only status and the response summary are kept unless
            // ModuleManager allows capturing resources.
            if (data.isResource() && !ModuleManager.shouldCaptureResource()) {
                return response;
            }

            BufferedSource source = responseBody.source();
            try {
                // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's buffer.
                // If that fails, whatever was already buffered is used.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
            } catch (Exception e) {
                e.printStackTrace();
            }
            Buffer buffer = source.buffer();

            // 未知长度时以缓冲区大小为准
            if (contentLength <= 0) {
                // For example, a body of unknown length (-1) with 2048 bytes buffered records
                // 2048.
                contentLength = buffer.size();
            }

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();

            if (contentType != null) {
                data.contentType = contentType.toString();

                try {
                    // This yields the charset named by the media type, or UTF-8 when the media
                    // type names none.
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    return response;
                }
            }

            data.responseSize = contentLength;

            if (!isPrintable(buffer)) {
                return response;
            }

            if (contentLength != 0) {
                // Reading a clone leaves the original buffer intact, so the body handed back to
                // the caller can still be read in full.
                String responseBodyString = buffer.clone().readString(charset);
                // responseBodyString 就是 http 返回的结果
                data.responseContent = responseBodyString;
            }
        } catch (Throwable e) {

        }

        return response;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // The record is taken and deleted in one step. When nothing was stored for this hash code,
        // a record already marked recorded comes back, so the call proceeds normally but is never
        // reported.
        OKHttpData data = OkHttpDataCache.getInstance().remove(chain.call().hashCode());

        if (data.isResource()) {
            data.setDataType("image");
        } else {
            data.setDataType("api");
        }

        fillRequestInfo(request, data);

        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            // 网络请求出错
            RadarLogger.error(TAG, "HTTP FAILED: " + e);

            data.status = ErrorUtils.getErrorCode(e);
            data.errorType = e.getClass().getSimpleName();
            data.errorMsg = e.getMessage();

            // 数据上报
            NetworkDataReporter.report(data);
            // The report happens before the rethrow, so the caller still receives the original
            // exception.
            throw e;
        }

        Response resp = fillResponseInfo(response, data);
        RadarLogger.debug(TAG, "okhttp chain.proceed end.");

        // 数据上报
        NetworkDataReporter.report(data);

        return resp;
    }
}
