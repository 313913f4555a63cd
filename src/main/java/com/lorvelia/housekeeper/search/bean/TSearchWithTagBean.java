/*
 * Container for one page of tag search results, grouping the recommendation cards, company cards,
 * tags, feed items and strategy card with a paging count and type.
 */
package com.lorvelia.housekeeper.search.bean;

import java.util.List;

/**
 * 瀑布流适配器所需要的数据
 */
public class TSearchWithTagBean {
    public List<TSearchRecomCardBean> cardBeans;//精选卡片，直接通过CompanyListBean获取，需要为空null
    public List<TSearchCompanyBean> companyInfoAppVos;
    public int allRows;//是否还有更多
    public List<TSearchAssoicateBean.TSearchTagBean> allTags;//标签列表
    public List<TSearchCommData> feedVos; // 索引流推荐卡片数据
    public TSearchAllStrategyBean strategyVo; //索引流攻略卡片
    public int typeId;// 0综合 1全套攻略 2公司卡片
}
