/*
 * Batch form of the IM id lookup. accountDTOs collects TBaseContactInfo entries and the reply is
 * parsed into a list of TIMIdInfo. A caller can start from the empty constructor, call add for
 * each account, and check isEmpty before sending.
 */
package com.lorvelia.contact.net;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.entity.TBaseContactInfo;
import com.lorvelia.contact.entity.TIMIdInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 批量获取融云ID
 */
public class GetRongIdsParam extends TReqParams {
    private List<TBaseContactInfo> accountDTOs = new ArrayList<>();

    public GetRongIdsParam(long accountId, String accountType) {
        // accountId is narrowed to int to match the TBaseContactInfo constructor.
        accountDTOs.add(new TBaseContactInfo((int) accountId, accountType));
    }

    public void add(long accountId, String accountType) {
        // Entries are not checked for duplicates, so adding the same account twice puts it in the
        // list twice.
        accountDTOs.add(new TBaseContactInfo((int) accountId, accountType));
    }

    public GetRongIdsParam() {

    }

    @Override
    public Type getBackType() {
        return new TypeToken<List<TIMIdInfo>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/imd/accounts/info/get/to8to";
    }

    public boolean isEmpty() {
        return accountDTOs.isEmpty();
    }
}
