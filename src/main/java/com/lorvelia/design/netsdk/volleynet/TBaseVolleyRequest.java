/*
 * A Volley request whose JSON reply must carry an integer errorCode. Zero means success: the whole
 * reply is parsed with Gson into a TBaseResult of the configured Type and passed to the listener's
 * onResponse. Any other code, and any JSON failure, becomes a VolleyError instead. deliverError
 * then packs the message, network time, cache flag, raw body and stored errorCode into a
 * TErrorEntity for onErrorResponse, and deliverFinally forwards to onFinalizeResponse. Caching and
 * the retry policy are set in the constructor, and getParams returns the map as given.
 */
package com.lorvelia.design.netsdk.volleynet;

import android.text.TextUtils;

import com.android.volley2.AuthFailureError;
import com.android.volley2.Request;
import com.android.volley2.VolleyError;
import com.android.volley2.a.e;
import com.android.volley2.c;
import com.android.volley2.g;
import com.android.volley2.i;
import com.google.gson.Gson;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.basenet.TResponseListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * volley的数据请求类
 *
 * @param <T>
 */
public class TBaseVolleyRequest<T> extends Request<TBaseResult<T>> {
    /**
     * Ten seconds in milliseconds, the first argument to the retry policy built in initRequest.
     */
    private final int TIME_OUT = 10000;  //默认超时时间
    /**
     * 参数
     */
    private Map<String, String> mParam;
    /**
     * 结果回调
     */
    private TResponseListener<T> mListener;
    /**
     * Gson target type for the whole JSON reply, so it must describe the TBaseResult envelope and
     * not only its data.
     */
    private Type mClazz;
    private Gson mGJson;
    /**
     * 后台返回的错误码
     */
    private int mErrorCode;

    @SuppressWarnings("deprecation")
    public TBaseVolleyRequest(int method, String url, Map<String, String> param, Type clazz,
                              TResponseListener listener) {
        super(method, url, null);
        mListener = listener;
        mParam = param;
        mClazz = clazz;
        initRequest();
    }

    public TBaseVolleyRequest(Map<String, String> param, Type clazz,
                              TResponseListener listener) {
        // Uses method code 1 and a host read from the supreme.host.design system property, with
        // the built-in URL used when that property is unset.
        this(1, System.getProperty("supreme.host.design", "http://www.api-host.example/mobile/index.php"), param, clazz, listener);
    }

    private void initRequest() {
        setShouldCache(false); //设置不缓存
        setRetryPolicy(new c(TIME_OUT, 1, 1.0f)); //重连时间
        mGJson = new Gson();
    }


    @Override
    protected i<TBaseResult<T>> parseNetworkResponse(g response) {
        String jsonStr;
        try {
            // Decodes the body bytes with the charset name returned by e.a; an unknown name
            // throws, and the fallback below uses the platform default charset.
            jsonStr = new String(response.b, e.a(response.c));
        } catch (UnsupportedEncodingException e) {
            jsonStr = new String(response.b);
        }
        i<TBaseResult<T>> result = null;
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // getInt throws when errorCode is missing or not numeric, which sends control to the
            // catch and its generic parse error. The field is set before the branch so
            // deliverError can report the server's code.
            mErrorCode = jsonObj.getInt("errorCode");
            if (mErrorCode == 0) {
                // The full reply string is deserialized, so the envelope fields and data are
                // filled in one pass.
                TBaseResult<T> tmp = mGJson.fromJson(jsonStr, mClazz);
                tmp.setCache(response.f);
                result = i.a(tmp, e.a(response));
            } else {
                // Prefers errorMsg; when it is absent or JSON null, the data field's string form
                // becomes the message, and a missing data field throws into the catch.
                if (!jsonObj.isNull("errorMsg")) {
                    result = i.a(new VolleyError(jsonObj.getString("errorMsg"),
                            response));
                } else {
                    result = i.a(new VolleyError(jsonObj.getString("data") + "",
                            response));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // If getInt was what failed, mErrorCode keeps its earlier value, which is 0 until a
            // reply sets it.
            result = i.a(new VolleyError("数据解析出错了！", response));
        }
        return result;
    }


    @Override
    protected void deliverResponse(TBaseResult<T> response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The base handler runs before the listener receives the error entity.
        super.deliverError(error);
        TErrorEntity errorEntity = new TErrorEntity();
        if (!TextUtils.isEmpty(error.netError)) {
            //咱们逻辑业务错并返回
            errorEntity.setErrorMsg(error.netError);
        } else {
            errorEntity.setErrorMsg(error.getMessage());
        }
        // The time is turned into text with a suffix, so 350 becomes "350ms".
        errorEntity.setUseTime(error.getNetworkTimeMs() + "ms");

        errorEntity.setIsCache(getCacheEntry() != null);

        String str = null;
        // The raw body is attached only when a response with bytes exists; otherwise, or when
        // decoding throws, the response text stays null.
        if (error.networkResponse != null && error.networkResponse.b != null) {
            try {
                str = new String(error.networkResponse.b, e.a(error.networkResponse.c));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        errorEntity.setResponse(str);

        errorEntity.setErrorCode(mErrorCode);
        if (mListener != null) {
            mListener.onErrorResponse(errorEntity);
        }
    }

    @Override
    public void deliverFinally() {
        super.deliverFinally();
        if (mListener != null) {
            mListener.onFinalizeResponse();
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Returns the constructor's map unchanged, which is null for TFormRequest.
        return mParam;
    }
}
