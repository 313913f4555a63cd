package app.ask.api;

import android.content.Context;
import android.text.TextUtils;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a list by typeId from apiPath, or runs a keyword search when built with a keyword, in
 * which case typeId is 0.
 */
public class AskListRequest extends BaseApi{
    private final int typeId;

    /**
     * Paging starts at 1; callers move it forward with setCurrentPage.
     */
    private int currentPage = 1;

    private List items;

    private final String apiPath;

    private String keyword;//搜索关键词

    public AskListRequest(int typeId, String apiPath) {
        super();
        this.typeId = typeId;
        this.apiPath = apiPath;
    }

    public void loadPage(int pageNumber, int pageSize, Type type, ResponseCallback callback) {
        Map<String, Object> map = new HashMap<>();

        // A search also sends "perPage", "keyWord" and scope "3" next to the plain paging fields;
        // "page" is written again with the same value.
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("typeId", String.valueOf(typeId));
        if (!TextUtils.isEmpty(keyword)) {
            map.put("page", String.valueOf(pageNumber));
            map.put("perPage", String.valueOf(pageSize));
            map.put("keyWord", keyword);
            map.put("scope", "3");
        }

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, getApiPath(), type);
        NetManager.getContextGroupManager(TBaseModuleApplication.getTApplication())
                .request(request, callback)
                .ensureConfig();
    }

    /**
     * Unlike loadPage, the non-search path sends the stored currentPage and ignores pageNumber.
     */
    public void loadPageForAccount(int pageNumber, int pageSize, Type type, ApiCallback callback) {
        int currentPage = this.currentPage;
        Map<String, Object> map = new HashMap<>();

        map.put("pageSize", String.valueOf(pageSize));
        map.put("typeId", String.valueOf(typeId));
        map.put("appostype", "1");
        // accountId is added only when the user has one, so a guest request leaves the key out.
        String accountId = TUserManager.getInstance().getUnNullUser().getAccountId();
        if (!TextUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if(!TextUtils.isEmpty(keyword)){//搜索逻辑
            map.put("page", String.valueOf(pageNumber));
            map.put("perPage", String.valueOf(pageSize));
            map.put("keyWord", keyword);
            map.put("scope", "3");
        }else{
            map.put("page", String.valueOf(currentPage));
        }

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, getApiPath(), type);
        NetManager.getContextGroupManager(TBaseModuleApplication.getTApplication())
                .request( request,callback)
                .ensureConfig();

    }

    /**
     * Created on first call, so this never returns null unless setItems passed null.
     */
    public List getItems() {
        if (items == null) {
            items = new ArrayList();
        }
        return items;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getApiPath() {
        return apiPath;
    }

    /**
     * True only for typeId 0 together with the exact path "ask/newest".
     */
    public boolean isNewest() {
        return typeId == 0 && TextUtils.equals("ask/newest", apiPath);
    }

    public void openAskPage(Context context, AdLoadCallback callback){
        // Ads load only for typeId 0, which includes keyword searches.
        if (typeId != 0) {
            return;
        }
        AdLoader.loadAds(
                context,callback,
                "YOUR_AD_SLOT_ID");
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public AskListRequest(String apiPath, String keyword) {
        super();
        this.apiPath = apiPath;
        this.keyword = keyword;
        this.typeId = 0;
    }
}
