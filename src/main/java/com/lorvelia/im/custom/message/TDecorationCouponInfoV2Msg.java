/*
 * Second coupon card message, for the tag T:CouponV2Msg, persisted and counted, with payload
 * handling from TCommonMsgOne. Its nested Discount adds to the v1 fields type checks on
 * activityTypeSub and a formatter that splits overAmount into a number part and a unit part for
 * display.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import com.lorvelia.im.utils.TGsonHelper;

import io.rong.imlib.MessageTag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@MessageTag(value = "T:CouponV2Msg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TDecorationCouponInfoV2Msg extends TCommonMsgOne {

    public TDecorationCouponInfoV2Msg(byte[] data) {
        super(data);
    }

    public TDecorationCouponInfoV2Msg() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TDecorationCouponInfoV2Msg(Parcel in) {
        super(in);
    }

    public static final Creator<TDecorationCouponInfoV2Msg> CREATOR = new Creator<TDecorationCouponInfoV2Msg>() {
        @Override
        public TDecorationCouponInfoV2Msg createFromParcel(Parcel source) {
            return new TDecorationCouponInfoV2Msg(source);
        }

        @Override
        public TDecorationCouponInfoV2Msg[] newArray(int size) {
            return new TDecorationCouponInfoV2Msg[size];
        }
    };

    /**
     * 优惠券
     */
    public static class Discount {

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
         * True only for the three codes 111, 112 and 113; every other value, 0 included, is false.
         */
        public boolean isGift() {// 赠送
            return activityTypeSub == 111 || activityTypeSub == 112 || activityTypeSub == 113;
        }

        // 121:低佣,
        public boolean isDiYong() {
            return activityTypeSub == 121;
        }

        // 131:满减
        public boolean isManJian() {
            return activityTypeSub == 131;
        }

        /**
         * Same JSON round trip as the v1 Discount: map to JSON text, then TGsonHelper.toBean into
         * this class.
         */
        public static Discount convertBean(Map<String, Object> map) {
            return TGsonHelper.toBean(new JSONObject(map).toString(), Discount.class);
        }

        private static final int QIAN = 1000;
        private static final int WAN = 10000;

        /**
         * Returns two strings, the number then the unit. At or above 10000 the amount is shown in
         * units of ten thousand with one truncated decimal: 25000 gives ["2.5","万元"], 25600 also
         * gives ["2.5","万元"], 30000 gives ["3","万元"]. Below that the raw value is kept, so 9999
         * gives ["9999","元"].
         */
        public List<String> getMoney(){
            List<String> rsl = new ArrayList<>();
            if (this.overAmount >= WAN) {
                int wan = this.overAmount / WAN;
                // Takes the remainder after whole ten-thousands and divides it by 1000, dropping
                // hundreds and below; when this digit is 0 the decimal point is left out.
                int qian = (this.overAmount - wan * WAN) / QIAN;
                if (qian > 0) {
                    rsl.add(wan + "." + qian);
                } else {
                    rsl.add("" + wan);
                }
                rsl.add("万元");
            } else {
                rsl.add("" + this.overAmount);
                rsl.add("元");
            }
            return rsl;
        }

    }

}
