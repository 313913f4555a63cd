/*
 * Wraps a data source's reactive calls for company lists, decoration entrances and filter configs,
 * and turns each result or error into a ResultCallback success or failure message. The company
 * list request runs on the io scheduler and delivers on the Android main thread. Its subscription
 * is kept in the shared disposable field, so a new list load or cancelRequests can dispose the
 * previous one. The entrance and filter requests keep no subscription handle, so cancelRequests
 * does not reach them. Every request accepts a null callback; its results are then dropped, though
 * the list request still logs them.
 */
package com.lorvelia.housekeeper.company.decoration.model;

import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationEntrance;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;

import company.data.OwnerCommentRepository;
import company.data.ResultCallback;

import app.decoration.EntranceHelper;
import app.decoration.FilterConfigsHelper;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import java.util.List;

import app.util.toast.TsdkLogger;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class DecorationCompanyRepository {

    private final DecorationMarker companyApi;

    /**
     * Holds only the subscription of the latest company list request. It is set in onSubscribe and
     * never cleared, so it may point at a finished or disposed subscription; calling dispose on
     * those does nothing under RxJava's Disposable contract.
     */
    private Disposable disposable;

    private final DecorationDataSource decorationApi;

    public DecorationCompanyRepository(DecorationMarker decorationMarker,
                                       DecorationDataSource decorationDataSource) {
        this.companyApi = decorationMarker;
        this.decorationApi = decorationDataSource;
    }

    public void loadCompanyList(int page, TCompanyFilterVo filter, String tvQuery,
                                final ResultCallback<List<TCompanyList>> callback) {
        // Disposing the previous list request first means only the newest page, filter and query
        // combination reaches the callback, so a slow earlier response cannot overwrite a newer
        // one.
        Disposable loadDisposable = disposable;
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        TsdkLogger.debug("loadCompanyData : begin");
        decorationApi.loadCompanies(page, filter, tvQuery)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TCompanyList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is captured here because subscribe(Observer) returns nothing;
                        // it is what later loads and cancelRequests dispose.
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<TCompanyList> list) {
                        if (callback != null) {
                            callback.onSuccess(list);
                        }
                        TsdkLogger.debug("loadCompanyData :onSuccess");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // Only the exception message is passed on, and it is null for
                            // exceptions created without one.
                            callback.onFail(e.getMessage());
                        }
                        TsdkLogger.debug("loadCompanyData :onError" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadDecorationEntrance(String tag,
                                       final ResultCallback<TDecorationEntrance> callback) {
        // No subscribeOn or observeOn is applied, so the work and the callback run on whatever
        // threads loadEntrance's Observable uses, starting from the caller's thread.
        decorationApi.loadEntrance(tag)
                .subscribe(new Observer<TDecorationEntrance>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TDecorationEntrance entrance) {
                        // The entrance goes through EntranceHelper.copyKingKongList before the
                        // callback sees it, so callers receive the object after that step.
                        EntranceHelper.copyKingKongList(entrance);
                        if (callback != null) {
                            callback.onSuccess(entrance);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadFilterConfigs(int filterType, final ResultCallback<TFilterConfigs> callback) {
        // map comes after observeOn, so ensureFilterDefaults runs on the main thread. Whatever it
        // returns, including a different object, is what onSuccess receives, and an exception it
        // throws is routed to onError.
        decorationApi.loadFilterConfigs(filterType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TFilterConfigs, TFilterConfigs>() {
                    @Override
                    public TFilterConfigs apply(TFilterConfigs tFilterConfigs) throws Exception {
                        return FilterConfigsHelper.ensureFilterDefaults(tFilterConfigs);
                    }
                })
                .subscribe(new Observer<TFilterConfigs>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TFilterConfigs filterConfigs) {
                        if (callback != null) {
                            callback.onSuccess(filterConfigs);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The OwnerCommentRepository singleton is cleared and the company list request still running
     * is disposed.
     */
    public void cancelRequests() {
        // The comment cache is cleared even when no list request was ever started. Because
        // disposable is not reset, repeated calls dispose the same subscription again.
        OwnerCommentRepository.getInstance().clearCache();
        Disposable loadDisposable = disposable;
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }
}
