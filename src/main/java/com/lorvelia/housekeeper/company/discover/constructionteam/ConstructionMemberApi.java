package com.lorvelia.housekeeper.company.discover.constructionteam;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.discover.bean.TCompanyConstructionMemberInfo;
import com.lorvelia.housekeeper.company.entity.TMembersConstructionDetail;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ApiCallback;

/**
 * A company's construction team: one page of its members (20 a page), and one member's detail.
 */
public class ConstructionMemberApi {

    public static final int PAGE_SIZE = 20;

    /** One page of the team; the callers hand on their paging's page number and size. */
    public void fetch(Context context, int companyId, int page, int size, ApiCallback<List<TCompanyConstructionMemberInfo>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("page", page);
        params.put("size", size);
        NetManager.getContextManager(context).request(new TCompanyJavaPostRequest(params, "dcs/company/team/list",
                new TypeToken<List<TCompanyConstructionMemberInfo>>() {}.getType()), callback).execute();
    }

    public void fetchDetail(Context context, int memberId, int companyId, ApiCallback<TMembersConstructionDetail> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", memberId);
        params.put("companyId", companyId);
        NetManager.getContextManager(context).request(new TCompanyJavaPostRequest(params, "dcs/company/team/detail",
                new TypeToken<TMembersConstructionDetail>() {}.getType()), callback).execute();
    }
}
