/*
 * Gift bag identified by giftBagKey, holding a list of gifts. Each gift carries display texts, a
 * type, an appointment id and an int value, unlike the string value in TCompanyActiveResult's
 * GiftVO.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import java.util.ArrayList;

public class TGiftBagVO {
    public String giftBagKey;
    public ArrayList<GiftVO> gifts;

    public static class GiftVO {
        public int appointmentId;
        public String content;
        public String subContent;
        public String subTitle;
        public String title;
        public String type;
        public int value;
        /**
         * Example: title "A" and value 5 print as ..., title='A', ..., value=5}. Null strings
         * print as 'null'.
         */
        @Override
        public String toString() {
            return "GiftVO{" +
                    "appointmentId=" + appointmentId +
                    ", content='" + content + '\'' +
                    ", subContent='" + subContent + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", value=" + value +
                    '}';
        }
    }
}
