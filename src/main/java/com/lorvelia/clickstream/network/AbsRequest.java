/*
 * Base for a queued network request that carries a url, a method code, a timeout and an optional
 * listener, while subclasses supply form params and parse the response into a result of type T.
 * getBody turns getParams into a URL-encoded UTF-8 form body. As a Comparable, requests sort by
 * Priority first, higher before lower, and then by ascending sequence number, so equal priorities
 * keep arrival order. setSequence has to be called before requests are compared.
 */
package com.lorvelia.clickstream.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

public abstract class AbsRequest<T> implements Comparable {

    private String url;
    private int method;

    private boolean shouldDeliver;

    private int timeout;

    /**
     * A boxed Integer that stays null until setSequence; compareWith unboxes it for equal
     * priorities, so both requests need a sequence before they are compared.
     */
    private Integer sequence;

    private T result;

    private ResponseListener listener;

    public enum Priority {
        LOW,NORMAL,HIGH,IMMEDIATE
    }

    @Override
    public int compareTo(Object another) {
       return compareWith((AbsRequest<T>) another);
    }


    public AbsRequest(String url, int method, int timeout,ResponseListener listener){
        this.url=url;
        this.method=method;
        this.timeout=timeout;
        this.listener=listener;
        shouldDeliver=true;
    }

    public int getTimeout(){
        return timeout;
    }

    public Map<String,String> getHeaders()  {
        return Collections.emptyMap();
    }

    public abstract Map<String,String> getParams();

    public String getUrl(){

        return url;
    }

    public int getMethod(){
        return method;
    }

    public boolean isShouldDeliver() {
        return shouldDeliver;
    }

    public void setShouldDeliver(boolean shouldDeliver) {
        this.shouldDeliver = shouldDeliver;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Returns null when getParams gives null or an empty map, so such a request carries no body.
     */
    public byte[] getBody() {
        Map<String, String> params = getParams();
        if (params != null && params.size() > 0) {
            return encodeParams(params);
        }
        return null;
    }

    private byte[] encodeParams(Map<String, String> params) {
        StringBuilder encodedParams = new StringBuilder();
        byte[] encodedBytes;
        try {
            // Each pair becomes key=value& with both sides URL-encoded, so {a=1, b=x y} yields
            // "a=1&b=x+y&" in the map's iteration order, trailing ampersand included; a null value
            // makes URLEncoder.encode throw.
            for (String key : params.keySet()) {
                encodedParams.append(URLEncoder.encode(key, "UTF-8"));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(params.get(key), "UTF-8"));
                encodedParams.append('&');
            }
            encodedBytes = encodedParams.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            encodedBytes=null;
            uee.printStackTrace();
            new RuntimeException("Encoding not supported: " + uee);
        }
        return encodedBytes;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + "UTF-8";
    }

    public abstract void parseResponse(NetworkResponse response);

    /**
     * The listener is optional: with none attached, responses and errors are dropped without
     * notice.
     */
    public void deliverResponse(T response){
        if(listener!=null){
            listener.onResponse(response);
        }
    }

    public void deliverError(){
        if(listener!=null){
            listener.onError();
        }
    }

    public final void setSequence(int sequence){
        this.sequence=sequence;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    /**
     * Example: this HIGH (ordinal 2) against NORMAL (ordinal 1) gives 1 - 2 = -1, so HIGH sorts
     * first; with equal priorities, sequences 3 and 7 give -4, so the earlier sequence comes
     * first.
     */
    public int compareWith(AbsRequest<T> other) {
        Priority left = this.getPriority();
        Priority right = other.getPriority();

        return left == right ?
                this.sequence - other.sequence :
                right.ordinal() - left.ordinal();
    }
}
