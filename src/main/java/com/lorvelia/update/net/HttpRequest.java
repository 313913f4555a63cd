/*
 * Sends HTTP GET and POST requests through HttpURLConnection and returns the response body as one
 * string. Both methods build their parameters with buildParamStr, which URL-encodes each key and
 * value through encodeParam; GET appends them as a query string, and POST writes them as the
 * request body. Errors are printed and swallowed, so callers get an empty string on a failure and
 * on any status other than 200.
 */
package com.lorvelia.update.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpRequest {


    /**
     * 超时时间
     */
    private static final int CONECT_TIMEOUT = 15000;
    /**
     * Read timeout in milliseconds: 300000 ms is five minutes, against the 15000 ms (15 s) connect
     * timeout above.
     */
    private static final int READE_TIMEOUT = 300000;

    /**
     * 向指定的Url发送Get请求，并返回得到的字符串数据
     *
     * @param url   请求地址
     * @param param 请求参数
     * @return
     */
    public static String sendGet(String url, Map<String, String> param) {
        BufferedReader reader = null;
        String result = "";
        HttpURLConnection conn = null;
        try {
            // A null map sends the URL unchanged, while an empty map still appends '?' followed by
            // nothing.
            if (param != null) {
                url = url + "?" + buildParamStr(param);
            }
            URL Url = new URL(url);
            conn = (HttpURLConnection) Url.openConnection();
            conn.setConnectTimeout(CONECT_TIMEOUT);
            conn.setReadTimeout(READE_TIMEOUT);
            conn.connect();
            // Only a 200 body is read; any other status returns the initial empty result.
            if (conn.getResponseCode() == 200) {
                reader = new BufferedReader(new InputStreamReader(conn
                        .getInputStream()));
                String line = "";
                while ((line = reader.readLine()) != null) {
                    // readLine drops line terminators, so a two-line body "a" and "b" comes back
                    // as "ab".
                    result += line;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }


    /**
     * 向指定Url发送Post请求，并返回得到的字符串数据
     *
     * @param url   请求地址
     * @param param 请求参数
     * @return
     */
    public static String sendPost(String url, Map<String, String> param) {
        String result = "";
        PrintWriter out = null;
        BufferedReader in = null;
        HttpURLConnection conn = null;
        try {
            URL Url = new URL(url);
            conn = (HttpURLConnection) Url.openConnection();
            //设置超时
            conn.setConnectTimeout(CONECT_TIMEOUT);
            conn.setReadTimeout(READE_TIMEOUT);
            // Enabling output makes HttpURLConnection send the request as POST, since no method is
            // set explicitly.
            conn.setDoOutput(true);
            conn.setDoInput(true);
            out = new PrintWriter(conn.getOutputStream());
            // Unlike sendGet, param must not be null here: buildParamStr would throw
            // NullPointerException, and the catch below turns that into an empty result.
            out.print(buildParamStr(param));
            // Flushing pushes the buffered form body into the connection before getResponseCode
            // sends the request and waits for the reply.
            out.flush();
            if (conn.getResponseCode() == 200) {
                in = new BufferedReader(new InputStreamReader(conn
                        .getInputStream()));
                String line = "";
                while ((line = in.readLine()) != null) {
                    result += line;
                }
            }
        } catch (Exception e) {
            System.out.println("发送 POST 请求出现异常！" + e);
            e.printStackTrace();
        } finally {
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
     * 将参数组装成字符串（如：name=value&age=12）
     *
     * @param param
     * @return
     */
    public static String buildParamStr(Map<String, String> param) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : param.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            // Each pair gets a leading '&', and replaceFirst strips the first one. For example,
            // {name=a b, age=12} gives name=a+b&age=12, in the map's iteration order, and an empty
            // map gives an empty string.
            sb.append("&").append(encodeParam(name) + "=").append(encodeParam(value));
        }
        return sb.toString().replaceFirst("&", "");
    }

    private static String encodeParam(String s) {
        try {
            // String.valueOf turns a null key or value into the text null before encoding.
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this wrapper only satisfies the checked
            // exception.
            throw new RuntimeException(e);
        }
    }

}
