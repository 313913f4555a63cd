package com.lorvelia.housekeeper.search.model;

/**
 * 搜索结果-精美图片列表总模型
 */
public class TSearchResultPrettyPicModel extends TSearchResultBaseModel {

}
