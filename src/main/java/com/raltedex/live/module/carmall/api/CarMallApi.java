package com.raltedex.live.module.carmall.api;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The car shop's requests to the live server.
 */
public final class CarMallApi
{
    private CarMallApi()
    {
    }

    /**
     * The cars for sale.
     */
    public static <T> RequestHandle requestVehicleList(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("vehicle", "index").execute(callback));
    }

    /**
     * One car's page: its pictures and rental periods.
     */
    public static <T> RequestHandle requestVehicleShow(Object vehicleId, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("vehicle", "show").put("vehicle_id", vehicleId).execute(callback));
    }

    /**
     * Buys the car for the chosen period's price.
     */
    public static <T> RequestHandle requestBuy(Object vehicleId, Object money, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("vehicle", "buy").put("vehicle_id", vehicleId).put("money", money).execute(callback));
    }

    /**
     * The login user's cars.
     */
    public static <T> RequestHandle requestUserVehicleList(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("vehicle", "user_vehicle").execute(callback));
    }

    public static <T> RequestHandle requestRemoveVehicle(Object vehicleId, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("vehicle", "remove").put("vehicle_id", vehicleId).execute(callback));
    }
}
