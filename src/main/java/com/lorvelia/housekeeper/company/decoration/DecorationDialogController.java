/*
 * Decides which bottom dialog a decoration-company page shows, and drives booking requests from
 * it. init stores the fragment and asks whether the current city qualifies. It passes the result
 * code to its caller, and on 1 it loads that city's district tree into cityCache, after which
 * showFirstDialog2 may auto-show the booking dialog once. loadCheckIm stores the clue config and
 * then calls fetchCompanyList: a logged-in user with company ids gets the CompanyList dialog, and
 * every other outcome leads to the booking dialog. Submitting the booking dialog re-runs
 * fetchCompanyList; an empty list either submits a clue and opens CompanyBookC, or creates an
 * appointment. The booking dialog only appears once cityCache holds the current city, so
 * loadCityTree must have succeeded first.
 */
package com.lorvelia.housekeeper.company.decoration;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.abtest.ABConfigCache;
import com.lorvelia.housekeeper.base.abtest.ABTest342;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.CheckImBean;
import com.lorvelia.housekeeper.base.entity.CityCity;
import com.lorvelia.housekeeper.base.entity.ClueInsertBean;
import com.lorvelia.housekeeper.base.entity.ClueInsertResult;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.dialog.CompanyBookB;
import com.lorvelia.housekeeper.company.dialog.CompanyBookC;
import com.lorvelia.housekeeper.company.dialog.CompanyList;
import com.lorvelia.housekeeper.company.dialog.DialogResultListener;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.company.decoration.CompanyRemote;
import appoint.BaseAppointSender;
import appoint.DefaultAppointSender;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import common.PreferenceStore;

/**
 * 装修公司弹窗控制
 */
public class DecorationDialogController {

    /**
     * Host fragment set by init; the dialogs take its fragment manager, and showBookDialog and
     * showCompanyList do nothing while it is null.
     */
    private Fragment fragment;
    /**
     * Set only by a successful checkImChat in loadCheckIm; while null, showBookDialog skips
     * setBusinessClue and trySubmitClue passes null to checkBusinessClue.
     */
    private CheckImBean checkImBean;

    /**
     * Dialog instances, kept so later calls reuse them; only listDialog is rebuilt on every call.
     */
    private CompanyList listDialog;
    private CompanyBookB bookDialog;
    private CompanyBookC bookCDialog;

    /**
     * City id to district tree, filled by loadCityTree only with responses whose tree has
     * children, so a hit always gives the booking dialog options to list.
     */
    private final HashMap<String, CityCity> cityCache = new HashMap<>();

    /**
     * Single entry used by every path that falls back to the booking dialog.
     */
    private void showBookDialogEntry() {
        showBookDialog();
    }

    private void showBookDialog() {
        if (fragment == null) return;

        // Created once, so the button title from experiment 343 is read only on first use.
        if (bookDialog == null) {
            bookDialog = new CompanyBookB();
            bookDialog.setBtnTitle(getBtnTitle());
            bookDialog.setTag("base_bottom_dialog_company_book");
            bookDialog.setFragmentManager(fragment.getFragmentManager());
        }
        if (checkImBean != null)
            bookDialog.setBusinessClue(checkImBean.isBusinessClue());
        CityCity city = cityCache.get(getCityId());

        // With no cached tree for the current city id the method returns silently and nothing is
        // shown or recorded.
        if (city == null) return;
        bookDialog.setSubList(city);
        bookDialog.setCallback(new DialogResultListener() {
            @Override
            public void onResult(String decorationType, String city, String district) {
                LoginHelper.checkLoginWithListener(fragment.getActivity(), new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onCancelLogin() {

                    }

                    @Override
                    public void onPassLoginCheck() {
                        // Re-queries with isClickBooked true: result 1 means the user has no
                        // companies, 2 means the company list is already being shown and nothing
                        // more happens here.
                        fetchCompanyList(true, new ResponseCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer result) {
                                // trySubmitClue runs only for result 1; when it returns true the
                                // appointment is skipped and CompanyBookC follows once the clue is
                                // saved.
                                if (result != null && result == 1 && trySubmitClue()) {
                                    return;
                                }
                                if (result != null && result == 1) {
                                    String pTag = getQuoteTag();
                                    int decorateType = getDecorateType(decorationType);
                                    // The dialog's city and district go into townName and townId;
                                    // ownerArea is empty, so decorateType is sent.
                                    createAppointment(pTag, "", decorateType, city, district);
                                }
                            }

                            @Override
                            public void onError(ApiError error) {
                                String pTag = getQuoteTag();
                                int decorateType = getDecorateType(decorationType);
                                createAppointment(pTag, "", decorateType, city, district);
                            }
                        });
                    }
                });
            }

            @Override
            public void onToggle(boolean open) {
            }
        });
        bookDialog.setABTestIsA(isAbTestA());
        bookDialog.showDialog(fragment.getFragmentManager());
        // Marks the dialog as shown so showFirstDialog2 will not auto-show it again.
        PreferenceStore.getInstance().putBoolean("company_book_dialog", true);
    }

    /**
     * 显示 CompanyBookC 弹窗，并关闭 CompanyBookB 弹窗
     */
    private void showBookCDialog(int clueId, int wechatPage, String cacheId, int pageSource, int isGroundCity) {
        if (bookCDialog == null) {
            bookCDialog = new CompanyBookC();
            bookCDialog.setTag("base_bottom_dialog_company_book_c");
            bookCDialog.setFragmentManager(fragment.getFragmentManager());
        }
        // Clue data is replaced on every call, while the instance and tag are set only once.
        bookCDialog.setClueInfo(clueId, wechatPage, cacheId, pageSource, isGroundCity);
        bookCDialog.setCallback(new DialogResultListener() {
            @Override
            public void onResult(String decorationType, String city, String district) {

            }

            @Override
            public void onToggle(boolean open) {

            }
        });
        bookCDialog.showDialog(fragment.getFragmentManager());

        // Dismisses the booking dialog after CompanyBookC is shown, so the two do not stack.
        if (bookDialog != null) {
            bookDialog.dismiss();
        }
    }

    /**
     * Loads company details for the ids; an empty result falls back to the booking dialog, and
     * load errors show nothing.
     */
    private void showCompanyList(List<String> companyIds) {
        CompanyRemote remote = new CompanyRemote();
        remote.loadCompaniesByIds(companyIds, new ResponseCallback<List<TCompanyList>>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(List<TCompanyList> entities) {
                if (fragment == null) return;

                if (entities.isEmpty()) {
                    showBookDialogEntry();
                } else {
                    listDialog = new CompanyList();
                    listDialog.setTag("base_bottom_dialog_company_list");
                    listDialog.setFragmentManager(fragment.getFragmentManager());
                    listDialog.setList(entities);
                    listDialog.show(fragment.getFragmentManager());
                }
            }
        });
    }

    /**
     * Auto-shows the booking dialog only if it was never shown and popUp is true. popUp defaults
     * to true and changes only when experiment 343's extra holds a Boolean, so {"popUp": "false"}
     * as a String keeps it true.
     */
    private void showFirstDialog2() {
        boolean hasShown = PreferenceStore.getInstance().getBoolean("company_book_dialog", false);
        boolean popUp = true;
        if (ABConfigCache.getExperimentBean("343") != null) {
            Map<String, Object> extra = ABConfigCache.getExperimentBean("343").getExtra();
            if (extra != null) {
                if (extra.containsKey("popUp")) {
                    Object o = extra.get("popUp");
                    if (o instanceof Boolean) {
                        popUp = (Boolean) o;
                    }
                }
            }
        }
        Log.d("TDecorationTabFragment", "showFirstDialog() bbc>> popUp>> " + popUp);
        if (!hasShown && popUp) {
            showBookDialogEntry();
        }
    }

    /**
     * 创建预约
     */

    private void createAppointment(String pTag, String ownerArea, int decorateType, String townName, String townId) {
        TAppointParams params = new TAppointParams();
        // Only one of decorateType or ownerArea is set; the one caller passes "", so decorateType
        // is always used there.
        if (TextUtils.isEmpty(ownerArea)) {
            params.decorateType = decorateType;
        } else {
            params.ownerArea = ownerArea;
        }
        // City id is read at call time from the shared public params, the same source as
        // getCityId.
        params.cityId = CommonParams.getPublicParams().get("cityId");
        params.townName = townName;
        params.townId = townId;
        params.urlPath = "views/ownerAppointment/directCreateNoCompany"; //接口
        params.appointmentType = "3";
        params.sourceType = "5";
        params.pagePosition = "01";
        params.pTag = pTag;
        params.build();
        DefaultAppointSender sender = new DefaultAppointSender();

        String phone = TUserManager.getInstance().getUnNullUser().getPhoneNumber();
        // On success the company list is reloaded with isClickBooked true and no callback: an
        // empty list then shows nothing, and a non-empty one opens the list dialog.
        sender.send(params, phone, "", new BaseAppointSender.AppointCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess2() {
                fetchCompanyList(true, null);
            }
        });

    }

    /**
     * Returns "" when experiment 343 is missing, has no extra or key, or the value is not a
     * String.
     */
    private String getBtnTitle() {
        if (ABConfigCache.getExperimentBean("343") != null) {
            Map<String, Object> extra = ABConfigCache.getExperimentBean("343").getExtra();
            if (extra != null && extra.containsKey("btnTitle")) {
                Object title = extra.get("btnTitle");
                if (title instanceof String) {
                    return (String) title;
                }
            }
        }
        return "";
    }

    /**
     * 加载城市的区域树，供预约弹窗使用
     */
    private void loadCityTree() {
        // Captured once so the cache key stays the same even if the public city id changes before
        // the response arrives.
        final String cityId = getCityId();
        if (cityCache.containsKey(cityId)) {
            showFirstDialog2();
        } else {
            CompanyRemote remote = new CompanyRemote();
            remote.loadCityByBusinessDistrict(cityId, new ResponseCallback<CityCity>() {
                @Override
                public void onSuccess(CityCity response) {
                    // Empty or missing trees are neither cached nor shown, so the next call
                    // retries the request.
                    if (response != null
                            && response.getTree() != null
                            && response.getTree().getChildren() != null
                            && !response.getTree().getChildren().isEmpty()) {
                        cityCache.put(cityId, response);
                        showFirstDialog2();
                    }
                }

                @Override
                public void onError(ApiError error) {

                }
            });
        }
    }

    /**
     * Checks substrings in order and the first match wins, so "旧房毛坯" gives 1, not 2. Null, empty
     * or unmatched names give 0.
     */
    public static int getDecorateType(String tabName) {
        int decorateType = 0;
        if (!TextUtils.isEmpty(tabName)) {
            if (tabName.contains("毛")) {
                decorateType = 1;
            } else if (tabName.contains("旧房")) {
                decorateType = 2;
            } else if (tabName.contains("局部")) {
                decorateType = 3;
            } else if (tabName.contains("公装")) {
                decorateType = 4;
            }
        }
        return decorateType;
    }

    private String getQuoteTag() {
        // isAbTestA is true when no fragment is set, so that case yields the design tag.
        return isAbTestA() ? "Android_design_quote" : "Android_offer_quote";
    }

    /**
     * 尝试提交商机线索
     *
     * @return 是否已提交
     */
    private boolean trySubmitClue() {
        // Returns true as soon as the clue check passes, before the submit completes; if the
        // submit then fails, neither CompanyBookC nor an appointment follows.
        if (CompanyBookHelper.getInstance().checkBusinessClue(checkImBean)) {
            CompanyBookHelper.getInstance().submitClue(ClueInsertBean.createClazz(checkImBean.getPageSource(), getClass()), new ResponseCallback<ClueInsertResult>() {
                @Override
                public void onSuccess(ClueInsertResult response) {
                    showBookCDialog(response.getClueId(), checkImBean.getWechatPage(), response.getCacheId(), checkImBean.getPageSource(), response.getIsGroundCity());
                }

                @Override
                public void onError(ApiError error) {

                }
            });
            return true;
        }
        return false;
    }

    public void init(Fragment fragment, ResponseCallback<Integer> response) {
        // Stored before the request so callbacks that reach loadCityTree and the dialogs can use
        // it.
        this.fragment = fragment;

        TBaseAPI.queryGroundCity(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The body is parsed as JSON and its int "result" field is forwarded before
                    // the tree loads; a parse failure or a request error never reaches the caller.
                    int apiResponse = jsonObject.getInt("result");
                    if (response != null) {
                        response.onSuccess(apiResponse);
                    }
                    if (apiResponse == 1) {
                        loadCityTree();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    /**
     * 查询商机配置后加载公司列表
     */
    public void loadCheckIm() {
        // The clue config is fetched with 24 and true; the company list loads whether or not it
        // succeeds, and on error checkImBean keeps its earlier value.
        CompanyBookHelper.getInstance().checkImChat(24, new ResponseCallback<CheckImBean>() {
            @Override
            public void onSuccess(CheckImBean result) {
                checkImBean = result;
                fetchCompanyList(false, null);
            }

            @Override
            public void onError(ApiError error) {
                fetchCompanyList(false, null);
            }
        }, true);
    }

    /**
     * With a callback, an empty list reports 1 and a non-empty one reports 2 while still opening
     * the list. Without one, an error opens the booking dialog, and an empty list does so only
     * when isClickBooked is false. A logged-out user always gets the booking dialog and the
     * callback is never called.
     */
    public void fetchCompanyList(boolean isClickBooked, ResponseCallback<Integer> response) {
        if (TUserManager.getInstance().isLogined()) {
            CompanyRemote remote = new CompanyRemote();
            remote.loadCompanyIds(new ResponseCallback<List<String>>() {
                @Override
                public void onError(ApiError error) {
                    if (response != null) {
                        response.onError(error);
                    } else {
                        showBookDialogEntry();
                    }
                }

                @Override
                public void onSuccess(List<String> entities) {
                    if (entities.isEmpty()) {
                        if (response != null) {
                            response.onSuccess(1);//来自查询公司接口
                        } else {
                            if (!isClickBooked) {
                                showBookDialogEntry();
                            }
                        }
                    } else {
                        if (response != null) {
                            response.onSuccess(2);//来自查询公司接口
                        }
                        showCompanyList(entities);
                    }
                }
            });
        } else {
            showBookDialogEntry();
        }
    }

    public boolean isAbTestA() {
        // Defaults to the A branch when no fragment is set, since ABTest342 needs a context.
        return fragment == null || ABTest342.doCase(fragment.getContext()).isA;
    }

    public String getCityId() {
        // Key for cityCache; read fresh on every call, so it follows city changes made elsewhere.
        return CommonParams.getPublicParams().get("cityId");
    }

}
