/*
 * Builds request parameter maps and posts them through NetManager to fetch decoration-company
 * lists, appointment company ids, area info for coordinates and city district trees, passing
 * decoded results to the caller's callback. Two lookups chain together: loadCityByBusinessDistrict
 * takes the first matching city and hands it, with its standard id, to loadCityTree, which
 * attaches a subtree to that city before reporting success. loadNatureCompanies merges filter
 * values, the saved home or latest address and the selected city into one paged request. The only
 * shared state is the constant tag array used by loadCompanyIdsByPosition.
 */
package app.company.decoration;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.CityCity;
import com.lorvelia.housekeeper.base.entity.CityCityTree;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.decoration.entity.TAreaInfo;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.util.toast.TsdkLogger;
import common.CollectionUtils;
import location.AddressHistory;
import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyRemote {
    /**
     * Sent as pTagList by loadCompanyIdsByPosition, so every id lookup is scoped to this same set
     * of tags.
     */
    public static final String[] quoteTags = {"Android_design_quote", "Android_offer_quote", "Android_Quote_Free", "Android_3DSame_Design"};

    /**
     * Fetches a fixed first page of three companies for the given ids, sorted with sortType 8 and
     * ads enabled; the city comes from the "cityId" entry of the shared public request params, not
     * from an argument.
     */
    public void loadCompaniesByIds(List<String> ids, ResponseCallback<List<TCompanyList>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userDecorateType", "1");
        params.put("companyIds", ids);
        params.put("fzCity", CommonParams.getPublicParams().get("cityId"));
        params.put("adFlag", 1);
        params.put("size", 3);
        params.put("sortType", 8);
        params.put("page", 1);
        params.put("dataSource", 3);
        NetManager.newGroupManager().newCall(new TCommonJavaPostRequest<>(params, "dcs/companyInfo/v3/appList", new TypeToken<List<TCompanyList>>() {
        }.getType()), callback).start();
    }

    /**
     * Same as loadCompanyIdsByPosition with the page position "01".
     */
    public void loadCompanyIds(ResponseCallback<List<String>> callback) {
        loadCompanyIdsByPosition(callback, "01");
    }


    /**
     * The position string is forwarded unchanged as pagePosition, and phoneId comes from
     * getUnNullUser, so the lookup needs no logged-in check here.
     */
    public void loadCompanyIdsByPosition(ResponseCallback<List<String>> callback, String pagePostion) {
        Map<String, Object> params = new HashMap<>();
        params.put("appointmentType", "3");
        params.put("sourceType", "6");
        params.put("pagePosition", pagePostion);
        params.put("pTagList", quoteTags);
        params.put("phoneId", TUserManager.getInstance().getUnNullUser().getPhoneId());

        NetManager.newGroupManager().newCall(new TCommonJavaPostRequest<>(params, "views/ownerAppointment/companyIdList", new TypeToken<List<String>>() {
        }.getType()), callback).start();
    }

    /**
     * Longitude and latitude are sent as doubles, and the area info is decoded into a single
     * TAreaInfo.
     */
    public void loadAreaInfoByLocation(double lng, double lat, ResponseCallback<TAreaInfo> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("lng", lng);
        params.put("lat", lat);
        NetManager.newGroupManager().newCall(new TCommonJavaPostRequest<>(params, "v2/areaRelationship/getAreaInfoByThirdPartApi", new TypeToken<TAreaInfo>() {
        }.getType()), callback).start();
    }

    /**
     * Success is forwarded only when the tree list is non-empty, city is non-null and the first
     * node has children; in any other case neither callback method is called, so the caller gets
     * no result at all.
     */
    public void loadCityTree(final CityCity city, int id, final ResponseCallback<CityCity> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        NetManager.newGroupManager().newCall(new TCommonJavaPostRequest<>(params, "v2/standardDistrict/getTree", new TypeToken<List<CityCityTree>>() {
        }.getType()), new ResponseCallback<List<CityCityTree>>() {
            @Override
            public void onSuccess(List<CityCityTree> data) {

                if (data != null && !data.isEmpty() && city != null) {
                    List<CityCityTree> children = data.get(0).getChildren();
                    if (children != null && !children.isEmpty()) {
                        // The first child of the first root node is stored on the passed city
                        // object itself, and that same object is what callback.onSuccess receives.
                        city.setTree(children.get(0));
                        if (callback != null) {
                            callback.onSuccess(city);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiError exception) {
                if (callback != null) {
                    callback.onError(exception);
                }
            }


        }).start();

    }

    /**
     * The town id string is nested under searchDTO rather than sent at the top level of the body.
     */
    public void loadCityByBusinessDistrict(String townIdList, final ResponseCallback<CityCity> callback) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> searchDTO = new HashMap<>();
        searchDTO.put("townIdList", townIdList);
        params.put("searchDTO", searchDTO);
        NetManager.newGroupManager().newCall(new TCommonJavaPostRequest<>(params, "v2/areaRelationship/getByBusinessDistrict", new TypeToken<List<CityCity>>() {
        }.getType()), new ResponseCallback<List<CityCity>>() {

            @Override
            public void onError(ApiError exception) {
                if (callback != null) {
                    callback.onError(exception);
                }
            }

            @Override
            public void onSuccess(List<CityCity> data) {
                // Only the first matching city is used; an empty or null list ends the chain
                // without calling the callback.
                if (data != null && !data.isEmpty()) {
                    CityCity city = data.get(0);
                    int tbtStandardId = city.getTbtStandardId();
                    // Chains into loadCityTree with the city's own standard id, so the caller's
                    // callback fires only after the tree step succeeds; errors from either request
                    // reach the same callback.
                    loadCityTree(city, tbtStandardId, callback);
                }
            }
        }).start();

    }


    /**
     * filterVo is read without a null check, so callers must always supply one; the page is sent
     * with addPageRequest, whose ApiCallback also reports a cursor.
     */
    public void loadNatureCompanies(int pageNum, int size, boolean adFlag, TCompanyFilterVo filterVo, String keyword, String fzCity, final ApiCallback<List<TCompanyList>> callback) {
        TsdkLogger.info("load nature data on " + Thread.currentThread().getName() + " thread");
        Map<String, Object> params = new HashMap<>();

        // An empty fzCity falls back to the selected city id; for example, passing "" sends
        // CityUtils2.getSelectedCityId() instead.
        params.put("fzCity", ObjectUtil.isEmpty2(fzCity) ? CityUtils2.getSelectedCityId() : fzCity);
        params.put("page", pageNum);
        params.put("size", size);
        params.put("adFlag", adFlag ? 1 : 0);
        params.put("sortType", filterVo.sortType);

        // These three standard-area fields are added whether or not a keyword is given, unlike the
        // filters further down.
        if (!TextUtils.isEmpty(filterVo.getTbtStandardTownId())) {
            params.put("tbtStandardTownId", filterVo.getTbtStandardTownId());
        }
        if (!TextUtils.isEmpty(filterVo.getTbtStandardCoverage())) {
            params.put("tbtStandardCoverage", filterVo.getTbtStandardCoverage());
        }
        if (!TextUtils.isEmpty(filterVo.getTbtNewStandardCoverage())) {
            params.put("tbtNewStandardCoverage", filterVo.getTbtNewStandardCoverage());
        }

        // Any non-null keyword, even an empty one, switches to keyword search and skips area,
        // type, budget, layout, style and label filters.
        if (keyword != null) {
            params.put("keyword", keyword);
            //直接搜索
        } else {
            //区域
            if (!TextUtils.isEmpty(filterVo.areaId) && !TextUtils.equals("0", filterVo.areaId)) {
                params.put("standardCoverage", filterVo.areaId);
                params.put("standardTownId", filterVo.areaId);
            }
            //商圈
            if (!TextUtils.isEmpty(filterVo.standardCoverage) && !TextUtils.equals("0", filterVo.standardCoverage)) {
                params.put("newStandardCoverage", filterVo.standardCoverage);
            }
            //公司类型
            if (!TextUtils.isEmpty(filterVo.companyType) && !"0".equals(filterVo.companyType)) {
                params.put("decorateType", filterVo.companyType);
            }
            //预算
            if (!filterVo.price.isEmpty()) {
                params.put("price", filterVo.price);
            }
            if (!TextUtils.isEmpty(filterVo.masterHouseType)) {
                //户型
                params.put("masterHouseType", filterVo.masterHouseType);
            }
            if (!TextUtils.isEmpty(filterVo.caseStyleCode)) {
                //风格
                params.put("caseStyleCode", filterVo.caseStyleCode);
            }
            // Both label lists are merged in order, so label ["a"] plus serviceLabelList ["b"] is
            // sent as labelStr ["a","b"]; when both are empty the key is left out.
            List<String> labelStrLists = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(filterVo.label)) {
                labelStrLists.addAll(filterVo.label);
            }
            if (CollectionUtils.isNotEmpty(filterVo.serviceLabelList)) {
                labelStrLists.addAll(filterVo.serviceLabelList);
            }
            if (CollectionUtils.isNotEmpty(labelStrLists)) {
                params.put("labelStr", labelStrLists);
            }
        }
        //小区信息
        TAddress mCurAddressInfo = AddressHistory.getHomeAddress(true);
        if (mCurAddressInfo != null && !TextUtils.isEmpty(mCurAddressInfo.getTitle())) {//精确到小区
            // If the city id cannot be parsed or looked up, the exception is swallowed and
            // estateCityName is left out, while estateName is still sent.
            try {
                params.put("estateCityName", CityUtils2.getCityNameById(Integer.parseInt(mCurAddressInfo.getCityId())));
            } catch (Exception e) {
            }
            params.put("estateName", mCurAddressInfo.getTitle());
        } else {
            String companyCityName = CityUtils2.getCompanySelectedCityName();
            TAddress latestAddress = AddressHistory.getLatestHistory();
            if (latestAddress != null) {
                // The latest address is used only when its city name contains the selected company
                // city name; otherwise just that selected city name is sent, and with no history
                // at all no estate fields are added.
                if (!TextUtils.isEmpty(latestAddress.getCityName()) && latestAddress.getCityName().contains(companyCityName)) {
                    params.put("estateCityName", latestAddress.getCityName());
                    if (!TextUtils.isEmpty(latestAddress.standardProvinceName)) {
                        params.put("estateProvName", latestAddress.standardProvinceName);
                    }
                    if (!TextUtils.isEmpty(latestAddress.getTitle())) {
                        params.put("estateName", latestAddress.getTitle());
                    }
                    if (!TextUtils.isEmpty(latestAddress.standardTownName)) {
                        params.put("estateDistrictName", latestAddress.standardTownName);
                    }
                } else {
                    params.put("estateCityName", companyCityName);
                }
            }
        }
        // Coordinates are always sent, whatever values the filter holds.
        params.put("longitude", filterVo.longitude);
        params.put("latitude", filterVo.latitude);
        // Ranking data is requested only while the filter is still at its default selection.
        if (filterVo.defaultSelectValue()) {
            params.put("isGetRankData", true);
        }

        TCommonJavaPostRequest<List<TCompanyList>> request = new TCommonJavaPostRequest<>(params, "dcs/companyInfo/v4/appList", new TypeToken<List<TCompanyList>>() {
        }.getType());
        NetManager.newGroupManager().addPageRequest(request, callback).start();
    }
}
