/*
 * Singleton that lazily creates one shared LocationService and passes a single login-listener slot
 * through to the default LoginCallbackManager's holder. The many LocationService getters all
 * return that same service. Every listener setter, whatever its name, replaces the one listener
 * instead of adding to a list. It also lazily creates a shared, mutable bidding list.
 */
package com.lorvelia.housekeeper.base.core;

import android.content.Context;

import com.lorvelia.api.entity.index.TBidding;
import com.lorvelia.module.login.biz.ListenerHolder;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.module.login.utils.LoginCallbackManager;

import app.location.LocationService;
import location.LocationServices;

import java.util.ArrayList;
import java.util.List;

public class LocationManager2 extends LoginCallbackManager{

    /**
     * Set by the first getInstance call; later calls return the same object.
     */
    private static LocationManager2 instance;
    /**
     * Static, so every caller shares one service; it is built from the application context, so it
     * does not receive the Activity that callers pass in.
     */
    private static LocationService apiClient;
    private static List<TBidding> biddingList;

    private LocationManager2() {
        super();
    }

    /**
     * Borrows the default manager's holder, so a listener set here sits in the same slot the
     * default manager reads.
     */
    @Override
    public ListenerHolder getListenerHolder() {
        return LoginCallbackManager.getDefault().getListenerHolder();
    }

    @Override
    public void clearListener() {
        getListenerHolder().setListener(null);
    }

    public static LocationManager2 getInstance() {
        if (instance == null) {
            instance = new LocationManager2();
        }
        return instance;
    }

    public List<TBidding> getBiddingList() {
        // Never returns null: the first call creates an empty list, which all later callers share
        // and may modify.
        if (biddingList == null) {
            biddingList = new ArrayList<>();
        }
        return biddingList;
    }

    public LocationService getApiClient(Context context) {
        if (apiClient== null) {
            // Only the first Context passed is used; later contexts are ignored.
            apiClient = LocationServices.create(context.getApplicationContext());
        }
        return apiClient;
    }

    /** The location service, under the names its callers read it by. */
    public LocationService with(Context context) {
        return getApiClient(context);
    }

    public LocationService getLocator(Context context) {
        return getApiClient(context);
    }

    public LocationService init(Context context) {
        return getApiClient(context);
    }

    public LocationService getLocationService(Context context) {
        return getApiClient(context);
    }

    public LocationService getLocationClient(Context context) {
        return getApiClient(context);
    }

    /** The sign-in listener's holder, under the names its callers reach it by. */
    public LocationManager2 getLoginManager() {
        return this;
    }

    public LocationManager2 getLoginHelper() {
        return this;
    }

    public LocationManager2 getLoginService() {
        return this;
    }

    public LocationManager2 getLoginNotifier() {
        return this;
    }

    public LocationManager2 getLoginHandler() {
        return this;
    }

    /**
     * The listener that hears the outcome of the login page the caller opened: a sign-in is
     * onSuccess, a cancelled login onClose. One listener at a time; null clears it.
     */
    public void setLoginCallback(LoginListener listener) {
        getListenerHolder().setListener(listener);
    }

    public void setLoginListener(LoginListener listener) {
        setLoginCallback(listener);
    }

    public void setLoginStatusCallback(LoginListener listener) {
        setLoginCallback(listener);
    }

    public void setLoginResultCallback(LoginListener listener) {
        setLoginCallback(listener);
    }

    /**
     * Despite the add prefix, this method and each alias below replace the current listener, so
     * only the last one set hears the login outcome.
     */
    public void addLoginCallback(LoginListener listener) {
        setLoginCallback(listener);
    }

    public void addLoginListener(LoginListener listener) {
        setLoginCallback(listener);
    }

    public void addLoginStatusCallback(LoginListener listener) {
        setLoginCallback(listener);
    }

    public void addCallback(LoginListener listener) {
        setLoginCallback(listener);
    }

    public void register(LoginListener listener) {
        setLoginCallback(listener);
    }

    /**
     * Only stores the listener; nothing in this class opens a login page.
     */
    public void login(LoginListener listener) {
        setLoginCallback(listener);
    }

    public void requestLogin(LoginListener listener) {
        setLoginCallback(listener);
    }

    public void startLogin(LoginListener listener) {
        setLoginCallback(listener);
    }
}
