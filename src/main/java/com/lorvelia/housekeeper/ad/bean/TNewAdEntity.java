/*
 * Groups the ads of one ad slot, read from the folder and adskey JSON keys, plus a slot position
 * set through setPosition. Accessors reach into the first AdEntity for its picture and URL,
 * returning null or an empty string when the list is null or empty. TNewAdWrapperBean wraps a slot
 * so a multi-type list adapter can give it its own view type, and equals compares slots by adsKey.
 */
package com.lorvelia.housekeeper.ad.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class TNewAdEntity {

    /**
     * 广告位位置
     */
    private int position;

    @SerializedName("folder")
    private List<AdEntity> adEntities;

    @SerializedName("adskey")
    private String adsKey;

    public List<AdEntity> getAdEntities() {
        return adEntities;
    }

    /**
     * Returns the first ad, or null when the list is null or empty.
     */
    public AdEntity getAdEntity() {
        if (adEntities != null && !adEntities.isEmpty()) return adEntities.get(0);
        return null;
    }

    /**
     * 获取第一个广告的图片地址
     */
    public String getAdImageUrl() {
        // Null only when the list is null or empty, because AdEntity otherwise hands back a blank
        // picture. A blank picture's URL is null, so this method can return null as well as "".
        AdPicture adPicture = getAdPicture();
        if (adPicture != null) return adPicture.getPicUrl();
        return "";
    }

    public AdPicture getAdPicture() {
        if (adEntities != null && !adEntities.isEmpty()) {
            AdPicture adPicture = adEntities.get(0).getAdPicture();
            return adPicture;
        }
        return null;
    }

    public String getAdsKey() {
        return adsKey;
    }

    public int getPosition() {
        return position;
    }

    public void setAdEntities(List<AdEntity> adEntities) {
        this.adEntities = adEntities;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "TNewAdEntity{" +
                "adsKey='" + adsKey + '\'' +
                ", adEntities=" + adEntities +
                '}';
    }

    /**
     * getItemType returns TYPE_NEW_AD, 1001, as the view type the adapter sees for every wrapper.
     */
    public static class TNewAdWrapperBean implements Serializable, MultiItemEntity {
        public final static int TYPE_NEW_AD = 1001;
        /**
         * 广告在首页的位置
         */
        public TNewAdEntity newAdEntity;
        /**
         * 该位置的广告是否过滤
         * 比如广告为空的去除
         */
        public boolean hasShow;

        public TNewAdWrapperBean(TNewAdEntity newAdEntity) {
            this.newAdEntity = newAdEntity;
        }

        @Override
        public int getItemType() {
            return TYPE_NEW_AD;
        }
    }

    /**
     * Two slots are equal when their adsKey matches. A slot with a null adsKey equals only itself, and hashCode is not
     * overridden to match, so hash-based collections will not treat equal slots as duplicates.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof TNewAdEntity && adsKey != null) {
            return adsKey.equals(((TNewAdEntity) obj).adsKey);
        }
        // Reached for a null adsKey or an argument that is not a TNewAdEntity; Object's equals
        // then matches only the same instance.
        return super.equals(obj);
    }

    /**
     * Returns a view of the first length ads only when the list is strictly longer than length. A
     * list of 4 with length 3 gives ads 0 to 2, while a list of exactly 3 gives null. The result
     * is backed by the original list, so changes to one show in the other.
     */
    public List<AdEntity> getAdEntities(int length) {
        if (adEntities != null && adEntities.size() > length) {
            return adEntities.subList(0, length);
        }
        return null;
    }
}
