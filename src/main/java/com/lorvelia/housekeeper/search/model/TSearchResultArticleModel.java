package com.lorvelia.housekeeper.search.model;

/**
 * 搜索结果-攻略列表总模型
 */
public class TSearchResultArticleModel extends TSearchResultBaseModel {


}
