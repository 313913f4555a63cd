/*
 * Pages through recommended inspiration libraries, four per request, through three loaders that
 * share the nextPage and lastPage counters. loadNextPage records the page it asks for in lastPage
 * and, on success, moves nextPage forward or wraps it to 1 using the code value as a total.
 * loadCurrentPage re-requests lastPage, and loadFirstPage asks for page 1. Results reach the
 * caller through a RecommendCallback, and only when code is positive and the list is non-null.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationLibraryBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;

public class TInterspirationRecommedHelper {

    private final String recommendPath;
    /**
     * Starts at 2, on the assumption that page 1 comes from loadFirstPage or another source.
     */
    public int nextPage=2;
    /**
     * The page most recently requested by loadNextPage or loadFirstPage, and the one
     * loadCurrentPage asks for.
     */
    public int lastPage=1;

    public TInterspirationRecommedHelper() {

        recommendPath = "ics/inspiration/libraryRecommendList";
    }

    public void loadNextPage(Context context, RecommendCallback callback) {

        HashMap<String, Object> request = new HashMap<>();
        request.put("page", nextPage);
        request.put("size", 4);
        request.put("uid", TUserManager.getInstance().getuid());
        // lastPage is set when the request is made, while nextPage only changes once a success
        // arrives; an error leaves nextPage unchanged, so the next call asks for the same page
        // again.
        lastPage=nextPage;
        TCommonJavaC2PostRequest post = new TCommonJavaC2PostRequest
                (request, recommendPath,
                        new TypeToken<List<TInspirationLibraryBean>>() {
                        }.getType()) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).newCall(post, new netcallback.ApiCallback<List<TInspirationLibraryBean>>() {
            @Override
            public void onSuccess(List<TInspirationLibraryBean> data, int code) {
                // Treats code as the total count, with 4 items per page. For example, with code 10
                // and nextPage 2, 8 < 10 gives nextPage 3; then 12 < 10 fails and nextPage wraps
                // to 1.
                if(4*nextPage<code){
                    nextPage++;
                }else{
                    nextPage=1;
                }

                // A code of 0 or less, or a null list, skips the callback, so the caller receives
                // neither a result nor a failure.
                if (code > 0) {
                    if (data != null) {
                        callback.onResult(data,code);
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                callback.onFailure(error);
            }
        }).enqueue();
    }


    /**
     * Sets lastPage to 1 but leaves nextPage as it is, so a later loadNextPage carries on from its
     * earlier position.
     */
    public void loadFirstPage(Context context, RecommendCallback callback) {

        HashMap<String, Object> request = new HashMap<>();
        request.put("page", 1);
        request.put("size", 4);
        request.put("uid", TUserManager.getInstance().getuid());
        lastPage=1;
        TCommonJavaC2PostRequest post = new TCommonJavaC2PostRequest
                (request, recommendPath,
                        new TypeToken<List<TInspirationLibraryBean>>() {
                        }.getType()) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).newCall(post, new netcallback.ApiCallback<List<TInspirationLibraryBean>>() {
            @Override
            public void onSuccess(List<TInspirationLibraryBean> data, int code) {
                if (code > 0) {
                    if (data != null) {
                        callback.onResult(data,code);
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                callback.onFailure(error);
            }
        }).enqueue();
    }

    /**
     * Repeats the request for lastPage without touching either counter.
     */
    public void loadCurrentPage(Context context, RecommendCallback callback) {

        HashMap<String, Object> request = new HashMap<>();
        request.put("page", lastPage);
        request.put("size", 4);
        request.put("uid", TUserManager.getInstance().getuid());
        TCommonJavaC2PostRequest post = new TCommonJavaC2PostRequest
                (request,
                        recommendPath, new TypeToken<List<TInspirationLibraryBean>>() {
                }.getType()) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).newCall(post, new netcallback.ApiCallback<List<TInspirationLibraryBean>>() {
            @Override
            public void onSuccess(List<TInspirationLibraryBean> data, int code) {

                if (code > 0) {
                    if (data != null) {
                        callback.onResult(data,code);
                    }
                }
            }

            // Errors are dropped here, so callback.onFailure is never called for this loader.
            @Override
            public void onError(ApiError error) {
            }
        }).enqueue();

    }

    /**
     * Its methods are package-private and abstract, so implementations have to live in this
     * package.
     */
    public static abstract class RecommendCallback {

         abstract void onResult(List<TInspirationLibraryBean> data, int code) ;

         abstract void onFailure(ApiError error);
    }
}
