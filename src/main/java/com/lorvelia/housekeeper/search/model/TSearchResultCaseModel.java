package com.lorvelia.housekeeper.search.model;

/**
 * 搜索结果-案例列表总模型
 */
public class TSearchResultCaseModel extends TSearchResultBaseModel {

}
