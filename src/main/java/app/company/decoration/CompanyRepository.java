/*
 * Serves DecorationDataSource with RxJava Observables, each sending a fresh request whenever it is
 * subscribed. Company pages go through loadCompanyPage to CompanyRemote.loadNatureCompanies,
 * filter configs use a blocking request inside subscribe, and the entrance config uses an
 * asynchronous callback. Filter configs error only when the request throws, and a failed or empty
 * response yields an empty TFilterConfigs instead. The entrance stream never errors.
 */
package app.company.decoration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.util.toast.TsdkLogger;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationEntrance;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.company.decoration.model.DecorationDataSource;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.Response;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务：装修公司接口
 */

public class CompanyRepository implements DecorationDataSource {
    /**
     * The only field; CompanyRemote holds no per-request state, so one instance serves every page
     * request.
     */
    CompanyRemote remote = new CompanyRemote();


    @Override
    public Observable<List<TCompanyList>> loadCompanies(int page, TCompanyFilterVo filterVo, String ldcId) {
        // Pages are 20 companies long with ads on and no keyword; ldcId is used as the city, so an
        // empty value falls back to the selected city inside CompanyRemote.
        return loadCompanyPage(page, 20, true, filterVo, null, ldcId);
    }

    @Override
    public Observable<TFilterConfigs> loadFilterConfigs(final int cityId) {
        return Observable.create(new ObservableOnSubscribe<TFilterConfigs>() {
            @Override
            public void subscribe(ObservableEmitter<TFilterConfigs> emitter) {
                // The request is synchronous, so it blocks whichever thread subscribes to this
                // Observable.
                try {
                    TsdkLogger.info("load nature data on " + Thread.currentThread().getName() + " thread");
                    Map<String, Object> params = new HashMap<>();
                    params.put("cityId", cityId);
                    Response<TFilterConfigs> response
                            = NetManager.newGroupManager()
                            .request(new TCommonJavaPostRequest<>(params, "dcs/companyInfo/v3/appFilterCondition", new TypeToken<TFilterConfigs>() {
                            }.getType()));
                    // A non-success response or one without data does not error; it falls through
                    // and emits an empty TFilterConfigs, so subscribers always get one value
                    // unless an exception occurs.
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        emitter.onNext(response.getData());
                        emitter.onComplete();
                        return;
                    }
                } catch (Exception e) {
                    TsdkLogger.error("加载装修公司配置数据异常： cityId:" + cityId + " error:" + e.getMessage());
                    // Only a thrown exception is propagated as an error, after logging the city id
                    // and message.
                    emitter.onError(e);
                    return;
                }
                emitter.onNext(new TFilterConfigs());
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<TDecorationEntrance> loadEntrance(final String cityId) {
        return Observable.create(new ObservableOnSubscribe<TDecorationEntrance>() {
            @Override
            public void subscribe(final ObservableEmitter<TDecorationEntrance> emitter) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("wholeCode", "7!710!71001!23");
                // priorityCityId is added only when a city id is given; the wholeCode value is
                // always sent.
                if (ObjectUtil.isNotEmpty(cityId)) {
                    params.put("priorityCityId", cityId);
                }
                NetManager.newGroupManager().newCall(new TCommonJavaC2PostRequest<>(params, "gw/opts/tagsAndEntrances", new TypeToken<TDecorationEntrance>() {
                }.getType()), new ResponseCallback<TDecorationEntrance>() {
                    @Override
                    public void onSuccess(TDecorationEntrance data) {
                        emitter.onNext(data);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(ApiError exception) {
                        TsdkLogger.error("加载装修公司头部配置数据异常： " + " error:" + exception.getMessage());
                        // On failure an empty entrance is emitted and the stream completes.
                        emitter.onNext(new TDecorationEntrance());
                        emitter.onComplete();
                    }
                }).start();
            }
        });
    }


    /**
     * Wraps the callback API as an Observable that emits one page and then completes. Subscribing
     * again sends a new request.
     */
    public Observable<List<TCompanyList>> loadCompanyPage(final int page, final int size, final boolean adFlag, final TCompanyFilterVo filterVo, final String keyword, final String city) {
        return Observable.create(new ObservableOnSubscribe<List<TCompanyList>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<TCompanyList>> emitter) {
                remote.loadNatureCompanies(page, size, adFlag, filterVo, keyword, city, new ApiCallback<List<TCompanyList>>() {

                    @Override
                    public void onError(ApiError exception) {
                        // A null ApiError is turned into an error with an empty message so
                        // emitError always receives a Throwable; a page whose request was
                        // disposed (a newer one replaced it) drops its error.
                        emitter.tryOnError(new Throwable(exception == null ? "" : exception.getMessage()));
                    }

                    @Override
                    public void onSuccess(List<TCompanyList> data, int cursor) {
                        emitter.onNext(data);
                        emitter.onComplete();
                    }

                });
            }
        });
    }


}
