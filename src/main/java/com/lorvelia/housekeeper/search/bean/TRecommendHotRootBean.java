package com.lorvelia.housekeeper.search.bean;

import java.util.List;

/**
 * The answer of the hot lists request.
 */
public class TRecommendHotRootBean {

    public List<TRecommendHotBean> hotList;
}
