package com.lorvelia.housekeeper.search.model;

/**
 * 搜索结果-日记列表总模型
 */
public class TSearchResultDiaryModel extends TSearchResultBaseModel {


}
