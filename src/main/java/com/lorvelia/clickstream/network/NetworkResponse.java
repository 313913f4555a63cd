package com.lorvelia.clickstream.network;

/** What the click-stream server answered: its status code and body. */
public class NetworkResponse {

    public final int statusCode;

    public final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
