/*
 * Builds comment-list requests for one company and owner and hands them to the context's network
 * manager, which delivers the parsed list to the callback. Both methods post identical parameters
 * to the same endpoint and differ only in page size and page number.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ApiCallback;

public class CompanyCommentApi {


    public void loadCommentPage(Context context, int currentPage, String companyId, String ownerId, ApiCallback<List<TCommentInfo>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("ownerId", ownerId);

        map.put("sortType", 1);
        // onlyPass is 0 when ownerId equals the signed-in user's id and 1 otherwise.
        // TextUtils.equals also treats two nulls as equal.
        map.put("onlyPass", TextUtils.equals(ownerId, TUserManager.getInstance().getuid()) ? 0 : 1);
        // Ten comments per page, with currentPage passed through unchanged.
        map.put("size", String.valueOf(10));
        map.put("page", String.valueOf(currentPage));

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(map, "dcs/comment/detail",
                new TypeToken<List<TCommentInfo>>() {}.getType());
        NetManager.getContextManager(context).request(request, callback).execute();
    }

    public void loadAllComments(Context context, String companyId, String ownerId, ApiCallback<List<TCommentInfo>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("ownerId", ownerId);

        map.put("sortType", 1);
        map.put("onlyPass", TextUtils.equals(ownerId, TUserManager.getInstance().getuid()) ? 0 : 1);
        // A single request for the first page of up to 100 comments; comments beyond that are not
        // requested.
        map.put("size", String.valueOf(100));
        map.put("page", String.valueOf(1));

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(map, "dcs/comment/detail",
                new TypeToken<List<TCommentInfo>>() {}.getType());
        NetManager.getContextManager(context).request(request, callback).execute();

    }


}
