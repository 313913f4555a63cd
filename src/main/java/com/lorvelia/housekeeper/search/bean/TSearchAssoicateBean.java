package com.lorvelia.housekeeper.search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One suggestion row of the search box: a word with its type (1 pictures, 5 cases, 9 a strategy,
 * 13 a page), or a company (companyVo set), which shows as a company row.
 */
public class TSearchAssoicateBean implements MultiItemEntity {

    public String content;
    public int type;
    public String typeName;
    public String suggestType;
    public String targetUrl;
    public List<TSearchTagBean> showTags;
    public TSearchCompanyBean companyVo;
    public TSearchAssociateStrategyBean strategySuggestVo;

    @Override
    public int getItemType() {
        return companyVo != null ? 1 : 0;
    }

    /**
     * A tag of a suggestion or of a result list: its code and its name.
     */
    public static class TSearchTagBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
