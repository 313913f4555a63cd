package com.lorvelia.housekeeper.index.bean;

/**
 * 首页直播和广告
 */
public interface THomeLiveItemBean {

}
