/*
 * Coupon card message for the tag T:CouponMsg, persisted and counted, whose payload handling all
 * comes from TCommonMsgOne. The nested Discount holds one coupon's fields. Callers build it from a
 * map pulled out of the message data by calling convertBean.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import com.lorvelia.im.utils.TGsonHelper;

import io.rong.imlib.MessageTag;

import java.util.Map;

import org.json.JSONObject;

@MessageTag(value = "T:CouponMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TDecorationCouponInfoMsg extends TCommonMsgOne {

    public TDecorationCouponInfoMsg(byte[] data) {
        super(data);
    }

    public TDecorationCouponInfoMsg() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TDecorationCouponInfoMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TDecorationCouponInfoMsg> CREATOR = new Creator<TDecorationCouponInfoMsg>() {
        @Override
        public TDecorationCouponInfoMsg createFromParcel(Parcel source) {
            return new TDecorationCouponInfoMsg(source);
        }

        @Override
        public TDecorationCouponInfoMsg[] newArray(int size) {
            return new TDecorationCouponInfoMsg[size];
        }
    };

    /**
     * 优惠券
     */
    public static class Discount {

        /**
         * Plain public fields filled by TGsonHelper from JSON; any that have no matching entry
         * keep Java defaults (0 or null).
         */
        public int companyId;
        public int activityId;
        public String title;
        public String headContent;
        public String lastReceiveTimeStr;
        public int startTime;

        public int endTime;
        public String usedNum;
        public String activityTypeSubStr;
        public String activityImg;
        public String companyImText;
        public String startTimeContent;
        public String endTimeContent;
        public int activityTypeSub;
        public int overAmount;
        public int usedCount;

        /**
         * Serialises the map to JSON text with org.json, then binds that text to a new Discount
         * through TGsonHelper.toBean, so nested maps and lists in the input survive as JSON.
         */
        public static Discount convertBean(Map<String, Object> map) {
            return TGsonHelper.toBean(new JSONObject(map).toString(), Discount.class);
        }
    }

}
