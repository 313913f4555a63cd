package com.lorvelia.housekeeper.search.model;

/**
 * 搜索结果-视频列表总模型
 */
public class TSearchResultVideoModel extends TSearchResultBaseModel {

}
