/*
 * Blocking HTTP helpers that send key=value parameters, either as a GET query string or as a POST
 * body, and return the response body as one string. Both open an HttpURLConnection with a 15 s
 * connect timeout and a 300 s read timeout. The body is read only on status 200, with its lines
 * joined without line breaks. Any other status gives an empty string, and an exception gives
 * whatever had been read so far. buildParamStr builds the UTF-8 URL-encoded parameter string for
 * both.
 */
package com.lorvelia.hotpatch.net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class HttpRequest {
    /**
     * 15 * 1000 ms, that is 15 seconds to establish the connection.
     */
    private static final int CONECT_TIMEOUT = 15 * 1000;
    /**
     * 300000 ms, that is five minutes allowed between reads of response data.
     */
    private static final int READE_TIMEOUT = 300000;

    /**
     * 向指定URL发送GET方法的请求
     *
     * @param url    发送请求的URL
     * @param params 请求参数，请求参数应该是 key-value 对的形式
     * @return URL 所代表远程资源的响应结果
     */
    public static String sendGet(String url, Map<String, String> params) {
        BufferedReader in = null;
        String result = "";
        HttpURLConnection connection = null;
        try {
            // With null params the URL is used unchanged; an empty map still appends a bare "?"
            // followed by an empty string.
            if (null != params) {
                String paramStr = buildParamStr(params);

                url += "?" + paramStr;
            }

            URL urlNet = new URL(url);
            connection = (HttpURLConnection) urlNet.openConnection();
            connection.setConnectTimeout(CONECT_TIMEOUT);
            connection.setReadTimeout(READE_TIMEOUT);
            connection.connect();
            Log.i("osmd",connection.getResponseCode()+" code:");
            // 读取响应
            if (connection.getResponseCode() == 200) {
                in = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                String line;
                // readLine strips line terminators, so a body "a\nb" comes back as "ab".
                while ((line = in.readLine()) != null) {
                    result += line;
                }
            }else
                Log.i("osmd",connection.getResponseCode()+" code:");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 使用finally块来关闭输出流、输入流
        finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Disconnect runs in finally, so the connection is released on success, on a non-200
            // status and on exception.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * 向指定 URL 发送POST方法的请求
     *
     * @param url    发送请求的 URL
     * @param params 请求参数，请求参数应该是 key-value 对的形式
     * @return 所代表远程资源的响应结果
     */
    public static String sendPost(String url, Map<String, String> params) {
        PrintWriter out = null;
        BufferedReader in = null;
        String result = "";
        HttpURLConnection conn = null;
        try {
            URL realUrl = new URL(url);
            // 打开和URL之间的连接
            conn = (HttpURLConnection) realUrl.openConnection();
            conn.setConnectTimeout(CONECT_TIMEOUT);
            conn.setReadTimeout(READE_TIMEOUT);

            // 发送POST请求必须设置如下两行
            conn.setDoOutput(true);
            // Enabling output makes this connection send the parameters as a POST body written
            // through getOutputStream.
            conn.setDoInput(true);

            // 获取URLConnection对象对应的输出流
            out = new PrintWriter(conn.getOutputStream());

            //build param string
            String paramStr = buildParamStr(params);
            // 发送请求参数
            out.print(paramStr);

            // flush输出流的缓冲
            out.flush();
            // 定义BufferedReader输入流来读取URL的响应
            // 读取响应
            if ((conn.getResponseCode() != 200)) {
                // This early return still passes through finally, so the writer is closed and the
                // connection disconnected.
                return "";
            }
            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            // Lines are joined without separators, as in sendGet; if reading fails midway, result
            // keeps the lines read so far.
            while ((line = in.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            System.out.println("\u53d1\u9001 POST \u8bf7\u6c42\u51fa\u73b0\u5f02\u5e38\uff01" + e);
            e.printStackTrace();
        }
        //使用finally块来关闭输出流、输入流
        finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * 将参数拼接为 key=value 形式, 以 & 分隔
     */
    public static String buildParamStr(Map<String, String> params) {
        // Appends each entry as "&key=value" with both parts URL-encoded, then removes the first
        // "&". For example, {a:"1 2", b:"x"} gives "a=1+2&b=x", in the map's iteration order. An
        // encoded "&" becomes %26, so replaceFirst only hits the leading separator. An empty map
        // gives "".
        StringBuffer paramSb = new StringBuffer();
        Iterator<Entry<String, String>> iter = params.entrySet().iterator();
        while (iter.hasNext()) {
            Entry<String, String> entry = iter.next();
            String key = entry.getKey();
            String val = entry.getValue();
            paramSb.append("&").append(encodeParam(key) + "=").append(encodeParam(val));
        }
        String paramStr = paramSb.toString().replaceFirst("&", "");
        return paramStr;
    }

    /**
     * String.valueOf turns a null key or value into the text "null" before encoding; UTF-8 URL
     * encoding turns a space into "+".
     */
    private static String encodeParam(String s) {
        try {
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

}
