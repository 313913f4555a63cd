/*
 * Holds the option lists for filtering a designer list (comprehensive sort, service price, good
 * style, service range) and turns them into tab filters keyed by the id constants. The tab filters
 * and the trimmed service range list are built on first request and cached in fields, so later
 * changes to the source lists are not seen. getTabFilters and getTabFiltersPK share one cache, so
 * whichever runs first decides the tabs both return.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import com.lorvelia.housekeeper.ucenter.bean.TDesignerServiceInfo.FlowInfoItemBean;
import com.lorvelia.housekeeper.ucenter.bean.TDesignerServiceInfo.InfoItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TDesignerListConfigBean implements Serializable {

  /**
   * Tab ids given to TabFilter, naming which option list a tab came from.
   */
  public static final String COMPREHENSIVE_ID = "typeId";
  public static final String SERVICE_PRICE_ID = "servicePriceId";
  public static final String GOOD_STYLE_ID = "goodStyleId";
  public static final String SERVICE_RANGE_ID = "serviceRangeIds";


  private List<InfoItemBean> comprehensiveList;//综合排序
  private List<FlowInfoItemBean> servicePrice;//服务价格
  private List<InfoItemBean> goodStyle;//擅长风格
  private List<InfoItemBean> serviceRange;//服务范围
  private List<InfoItemBean> newServiceRange;//服务范围

  private List<String> mTabTitles;
  /**
   * Transient, so the cached tabs are dropped on Java serialization and rebuilt on the next call.
   */
  private transient List<TabFilter> mTabFilters;
  private List<InfoItemBean> mServiceRangeList;//去掉全部的serviceRange list



  /**
   * Builds the list once: index 0 is always skipped, as is any null item or any item named 全部
   * (All); a null newServiceRange gives an empty list.
   */
  public List<InfoItemBean> getServiceRange() {
    if (mServiceRangeList == null) {
      mServiceRangeList = new ArrayList<>();
      if (newServiceRange != null) {
        for (int i = 1; i < newServiceRange.size(); i++) {
          InfoItemBean bean = newServiceRange.get(i);
          if (bean != null && !"全部".equals(bean.getName())) {
            mServiceRangeList.add(bean);
          }
        }
      }
    }
    return mServiceRangeList;
  }

  public List<TabFilter> getTabFilters() {
    if (mTabFilters == null) {
      mTabFilters = new ArrayList<>();
      packFilter(SERVICE_PRICE_ID, "服务价格", servicePrice);
      packFilter(GOOD_STYLE_ID, "擅长风格", goodStyle);
      packFilter(SERVICE_RANGE_ID, "服务范围", newServiceRange);
    }

    return mTabFilters;
  }

  /**
   * 筛选
   */
  public List<TabFilter> getTabFiltersPK() {
    if (mTabFilters == null) {
      mTabFilters = new ArrayList<>();
      packFilter(COMPREHENSIVE_ID, "综合排序", comprehensiveList);
      packFilter(GOOD_STYLE_ID, "擅长风格", goodStyle);
    }

    return mTabFilters;
  }

  /**
   * The three titles are fixed and do not depend on which option lists are non-empty.
   */
  public List<String> getTabTitles() {
    if (mTabTitles == null) {
      mTabTitles = new ArrayList<>();
      mTabTitles.add("服务价格");
      mTabTitles.add("擅长风格");
      mTabTitles.add("服务范围");
    }
    return mTabTitles;
  }


  /**
   * Adds a tab only when its list is non-null and non-empty, so a missing option group produces no
   * tab.
   */
  private void packFilter(String tabId, String tabTitle, List<? extends
      InfoItemBean> list) {
    if (list != null && list.size() > 0) {
      mTabFilters.add(new TabFilter(tabId, tabTitle, list));
    }
  }

  public static class TabFilter {

    String tabId;

    String tabTitle;

    List<? extends InfoItemBean> filters;

    public TabFilter(String tabId, String tabTitle,
        List<? extends InfoItemBean> filters) {
      this.tabId = tabId;
      this.tabTitle = tabTitle;
      this.filters = filters;
    }

    public List<? extends InfoItemBean> getFilters() {
      return filters;
    }

    public String getTabId() {
      return tabId;
    }

    public String getTabTitle() {
      return tabTitle;
    }
  }


}
