/*
 * Mute request data: supplier user ids and a duration, both strings; the two-argument constructor
 * sets both.
 */
package com.lorvelia.im.repository.entity;

public class TForbidSpeakInfo {
    public String supplierUserIds; //供应商用户ids，逗号拼接
    public String time; //禁言时间，分钟

    public TForbidSpeakInfo() {
    }

    public TForbidSpeakInfo(String supplierUserIds, String time) {
        this.supplierUserIds = supplierUserIds;
        this.time = time;
    }
}
