package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.location.TLocation;
import com.lorvelia.api.entity.location.TMuseumMore;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

/**
 * The experience halls: one per city for the map list, and the list of all halls by city.
 */
public class MuseumRequester {
    public static void requestMuseumList(ResponseCallback<List<TLocation>> callback) {
        DataResultRequest.post("museum/list", null, new TypeToken<List<TLocation>>() {
        }.getType(), callback);
    }

    public static void requestMuseumMore(ResponseCallback<List<TMuseumMore>> callback) {
        DataResultRequest.post("museum/more", null, new TypeToken<List<TMuseumMore>>() {
        }.getType(), callback);
    }
}
