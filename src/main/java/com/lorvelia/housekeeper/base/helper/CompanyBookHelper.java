/*
 * Lets screens open the company-book page and the case-detail sheet, and resolves the user's
 * current city to its district tree. checkImChat posts the page source to the IM-chat check
 * endpoint. It then either routes straight to the returned button router or hands the result on,
 * and checkImChatAndShow passes that result (or null on error) through a login check into
 * TCaseDetailBottom. City loading runs loadCity, then fetchCityByTown, then fetchCityTree: the
 * first business-district match supplies a standard id, and the first child of that id's tree is
 * stored on the city. The singleton's cityCache keeps successful results keyed by the public
 * cityId, and clue beans go straight to TBaseAPI.
 */
package com.lorvelia.housekeeper.base.helper;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.dialog.TCaseDetailBottom;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.housekeeper.base.entity.CheckImBean;
import com.lorvelia.housekeeper.base.entity.CityCity;
import com.lorvelia.housekeeper.base.entity.CityCityTree;
import com.lorvelia.housekeeper.base.entity.ClueInsertBean;
import com.lorvelia.housekeeper.base.entity.ClueInsertResult;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

public class CompanyBookHelper {
    /**
     * Keyed by the cityId public param and filled only by loadCity, only for trees that have
     * children; nothing here removes entries, so each city's tree is fetched once per process.
     */
    private final HashMap<String, CityCity> cityCache = new HashMap<>();
    private static CompanyBookHelper instance;

    private CompanyBookHelper() {

    }

    /**
     * Sets widget_target to "1" when IM chat is available and "0" otherwise, then reports; a null
     * event or bean sends nothing.
     */
    public static void reportWidgetTarget(AppEvent event, CheckImBean checkImBean) {
        if (event == null || checkImBean == null) {
            return;
        }
        event.putString("widget_target", checkImBean.isImChat() ? "1" : "0");
        event.report();
    }

    /**
     * Static form of the IM-chat check: the raw bean and errors go straight to responseCallback,
     * with no page-source stamping or routing. The body is nested as {"paramMap": {"pageSource":
     * n}}.
     */
    public static void fetchImChatCheck(int pageSource, ResponseCallback<CheckImBean> responseCallback) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageSource", pageSource);
        map.put("paramMap", paramMap);
        final TCommonJavaPostRequest imChat =
                new TCommonJavaPostRequest(map, "tls/calc/check/imChat", new TypeToken<CheckImBean>() {
                }.getType());
        NetManager.newGroupManager().addRequest(imChat, responseCallback).execute();
    }

    /**
     * Builds a clue from the dialog style, context, cache id and offer mode and sends it through
     * TBaseAPI.updateClue with no callback, so the outcome is not observed here.
     */
    public static void insertClue(Context context, int offerGetModel, String cacheId, int useDialogStyle) {
        ClueInsertBean clueInsertBean = ClueInsertBean.createContext(useDialogStyle, context);
        // ExtraBizInfo has to exist before offerGetMode is assigned two lines down.
        clueInsertBean.extraBizInfo = new ClueInsertBean.ExtraBizInfo();
        clueInsertBean.cacheId = cacheId;
        clueInsertBean.extraBizInfo.offerGetMode = offerGetModel;
        TBaseAPI.updateClue(clueInsertBean, null);
    }

    public static CompanyBookHelper getInstance() {
        if (instance == null) {
            instance = new CompanyBookHelper();
        }
        return instance;
    }

    /**
     * Only pTag, pagePosition and pageSource are passed; openClueBook uses the same route with
     * dialog-style extras instead.
     */
    public void openCompanyBook(String pTag, String pagePosition, int pageSource) {
        TRoute.obtain("to8to://tbtrouter/company/book/act")
                .withString("pTag", pTag)
                .withString("pagePosition", pagePosition)
                .withInt("pageSource", pageSource)
                .navigation();
    }

    /**
     * With isShowCaseBook true and a bean whose isImChat is true, the user is routed to the bean's
     * button router and responseCallback is not called. In every other success case the bean,
     * possibly null, is passed on, and errors are forwarded unchanged.
     */
    public void checkImChat(int pageSource, ResponseCallback<CheckImBean> responseCallback, boolean isShowCaseBook) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageSource", pageSource);
        map.put("paramMap", paramMap);
        final TCommonJavaPostRequest imChat =
                new TCommonJavaPostRequest(map, "tls/calc/check/imChat", new TypeToken<CheckImBean>() {
                }.getType());
        NetManager.newGroupManager().addRequest(imChat, new ResponseCallback<CheckImBean>() {
            @Override
            public void onSuccess(CheckImBean checkImBean) {
                if (checkImBean != null) {
                    // Stamped here so that later consumers, such as the case-detail sheet, can
                    // read which page asked.
                    checkImBean.setPageSource(pageSource);
                }
                if (isShowCaseBook) {
                    if (checkImBean != null && checkImBean.isImChat()) {
                        TRoute.go(checkImBean.getButtonRouter());
                    } else {
                        if (responseCallback != null) {
                            responseCallback.onSuccess(checkImBean);
                        }
                    }
                } else {
                    if (responseCallback != null) {
                        responseCallback.onSuccess(checkImBean);
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                if (responseCallback != null) {
                    responseCallback.onError(error);
                }
            }
        }).execute();
    }

    /**
     * Thin pass-through; the result and errors come from TBaseAPI.insertClue.
     */
    public void submitClue(ClueInsertBean clueInsertBean, ResponseCallback<ClueInsertResult> responseCallback) {
        TBaseAPI.insertClue(clueInsertBean, responseCallback);
    }

    /**
     * Wraps a bare page source in a ButtonConfig so that callers without a config can use
     * checkImChatAndShow.
     */
    public void showCaseDetailForPage(View view, int pageSource) {
        ButtonConfig buttonConfig = new ButtonConfig();
        buttonConfig.setPageSource(pageSource);
        checkImChatAndShow(view, buttonConfig);
    }

    /**
     * Always passes isShowCaseBook=true, so a chat-enabled result navigates away. The sheet
     * appears only when chat is unavailable (with the bean) or the check fails (with null). A null
     * view means no request is made.
     */
    public void checkImChatAndShow(View view, ButtonConfig buttonConfig) {

        if (view == null) {
            return;
        }
        CompanyBookHelper.getInstance().checkImChat(buttonConfig.getPageSource(), new ResponseCallback<CheckImBean>() {
            @Override
            public void onSuccess(CheckImBean checkImBean) {
                // The sheet needs a FragmentManager, so a view whose context is not an
                // AppCompatActivity gets nothing.
                if (view.getContext() instanceof AppCompatActivity) {
                    showCaseDetailAfterLogin((AppCompatActivity) view.getContext(), buttonConfig, checkImBean);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (view.getContext() instanceof AppCompatActivity) {
                    showCaseDetailAfterLogin((AppCompatActivity) view.getContext(), buttonConfig, null);
                }
            }
        }, true);
    }

    /**
     * The sheet is shown only after the login check passes; cancelling login drops it without a
     * callback.
     */
    private void showCaseDetailAfterLogin(final AppCompatActivity activity, ButtonConfig buttonConfig, CheckImBean checkImBean) {
        if (activity == null) {
            return;
        }
        LoginHelper.checkLoginWithListener(activity, new LoginHelper.LoginCheckListener() {
            @Override
            public void onCancelLogin() {

            }

            @Override
            public void onPassLoginCheck() {
                new TCaseDetailBottom(buttonConfig, checkImBean).show(activity.getSupportFragmentManager());
            }
        });
    }

    public interface CityCallback {
        void onCityLoaded(CityCity cityCity);

        void onCityLoadFailed();
    }

    /**
     * Posts {"id": standardId} to fetch the district tree. On success it stores a node on the same
     * city object passed in and returns that object. Errors are forwarded as they are.
     */
    public void fetchCityTree(CityCity city, int standardId, ResponseCallback<CityCity> responseCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", standardId);
        final TCommonJavaPostRequest cacheRequest =
                new TCommonJavaPostRequest(map,
                        "v2/standardDistrict/getTree",
                        new TypeToken<List<CityCityTree>>() {
                        }.getType());
        NetManager.newGroupManager().addRequest(cacheRequest,
                new ResponseCallback<List<CityCityTree>>() {
                    @Override
                    public void onSuccess(List<CityCityTree> list) {
                        // An empty or null response, or a first node with no children, is
                        // delivered to the callback as a null city.
                        if (list == null || list.isEmpty() || city == null) {
                            if (responseCallback != null) {
                                responseCallback.onSuccess(null);
                            }
                            return;
                        }
                        // For a response [root{children:[a, b]}], node a becomes the city's tree
                        // and b is ignored.
                        List<CityCityTree> children = list.get(0).getChildren();
                        if (children != null && !children.isEmpty()) {
                            CityCityTree cache = children.get(0);
                            city.setTree(cache);
                            if (responseCallback != null) {
                                responseCallback.onSuccess(city);
                            }
                        } else if (responseCallback != null) {
                            responseCallback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        if (responseCallback != null) {
                            responseCallback.onError(error);
                        }
                    }
                }).execute();
    }

    /**
     * The result is cached under the current public cityId. Only trees with at least one child are
     * cached or delivered; anything else reports onCityLoadFailed. The cache-hit path calls the
     * callback without a null check.
     */
    public void loadCity(CityCallback callback) {
        // If the public params hold no cityId this is null; a HashMap accepts a null key, so
        // lookups and caching still work under null.
        String cityId = getCityId();

        if (this.cityCache.containsKey(cityId)) {
            CityCity city = this.cityCache.get(cityId);
            callback.onCityLoaded(city);
        } else {
            fetchCityByTown(cityId, new ResponseCallback<CityCity>() {
                @Override
                public void onSuccess(CityCity cityTree) {
                    // fetchCityTree already requires the first root to have children. This check
                    // goes one level deeper and requires the chosen child itself to have children.
                    if (cityTree != null
                            && cityTree.getTree() != null
                            && cityTree.getTree().getChildren() != null
                            && !cityTree.getTree().getChildren().isEmpty()
                    ) {
                        // The tree is cached before the callback runs, so a loadCity call made
                        // from inside onCityLoaded hits the cache.
                        cityCache.put(cityId, cityTree);
                        if (callback != null) {
                            callback.onCityLoaded(cityTree);
                        }
                    } else if (callback != null) {
                        callback.onCityLoadFailed();
                    }
                }

                @Override
                public void onError(ApiError error) {
                    if (callback != null) {
                        callback.onCityLoadFailed();
                    }
                }
            });
        }

    }

    /**
     * Read fresh on every call, so a change to the public cityId makes loadCity use a different
     * cache key.
     */
    public String getCityId() {
        return CommonParams.getPublicParams().get("cityId");
    }

    /**
     * Sends the id as townIdList inside searchDTO. Only the first match is used, and its
     * tbtStandardId drives fetchCityTree, which answers the same responseCallback. The caller
     * therefore gets a single callback covering both requests, or null for an empty first
     * response.
     */
    public void fetchCityByTown(String cityId, ResponseCallback<CityCity> responseCallback) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("townIdList", cityId);

        map.put("searchDTO", paramMap);
        final TCommonJavaPostRequest saveRequest = new TCommonJavaPostRequest(map,
                "v2/areaRelationship/getByBusinessDistrict",
                new TypeToken<List<CityCity>>() {
                }.getType());
        NetManager.newGroupManager().addRequest(saveRequest, new ResponseCallback<List<CityCity>>() {
            @Override
            public void onError(ApiError error) {
                if (responseCallback != null) {
                    responseCallback.onError(error);
                }
            }

            @Override
            public void onSuccess(List<CityCity> list) {
                if (list == null || list.isEmpty()) {
                    if (responseCallback != null) {
                        responseCallback.onSuccess(null);
                    }
                    return;
                }
                CityCity cityCity = list.get(0);
                int tbtStandardId = cityCity.getTbtStandardId();
                // Goes through the singleton rather than this; the two are the same object when
                // this helper was obtained from getInstance.
                CompanyBookHelper.getInstance().fetchCityTree(cityCity, tbtStandardId, responseCallback);
            }
        }).execute();
    }

    /**
     * 本地商机判断
     */
    public boolean checkBusinessClue(CheckImBean imBean) {
        // A null bean counts as not a local business clue.
        if (imBean == null) return false;
        return imBean.isBusinessClue();
    }

    /**
     * 商机框
     */
    public void openClueBook(int from, int wechatPage, String cacheId, int isGroundCity) {
        // Uses the company-book route in dialog style "c" and passes the from argument under the
        // key clueId.
        TRoute.obtain("to8to://tbtrouter/company/book/act")
                .withString("dialogStyle", "c")
                .withInt("clueId", from)
                .withInt("wechatPage", wechatPage)
                .withInt("isGroundCity", isGroundCity)
                .withString("cacheId", cacheId)
                .navigation();
    }
}
