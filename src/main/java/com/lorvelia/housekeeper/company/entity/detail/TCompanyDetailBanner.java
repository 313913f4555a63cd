/*
 * Holds the ordered banner entries shown on a company detail page. Each entry has an image URL and
 * an optional video URL, and can be written to and rebuilt from a Parcel. An entry counts as a
 * video only when its video URL has text.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TCompanyDetailBanner {


    /**
     * Starts empty rather than null, so callers can add entries straight away.
     */
    public List<BannerItem> bannerItems = new ArrayList<>();

    public static class BannerItem implements Parcelable {
        public String imageUrl;
        public String videoUrl;

        public boolean isVideoItem() {
            // The result depends on videoUrl alone: a null or "" video URL means an image item,
            // whatever imageUrl holds.
            return !TextUtils.isEmpty(videoUrl);
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads fields in this same order, imageUrl then videoUrl, so
            // the two orders must stay in step.
            dest.writeString(this.imageUrl);
            dest.writeString(this.videoUrl);
        }

        public BannerItem() {
        }

        protected BannerItem(Parcel in) {
            this.imageUrl = in.readString();
            this.videoUrl = in.readString();
        }

        public static final Parcelable.Creator<BannerItem> CREATOR = new Parcelable.Creator<BannerItem>() {
            @Override
            public BannerItem createFromParcel(Parcel source) {
                return new BannerItem(source);
            }

            @Override
            public BannerItem[] newArray(int size) {
                return new BannerItem[size];
            }
        };

    }
}
