/*
 * Reports isAlreadyGet and a list of GiftVO entries, each holding display text fields, a type
 * string and an int appointmentId.
 */
package com.lorvelia.api.entity.company;

import java.io.Serializable;
import java.util.List;

public class TCompanyActiveResult implements Serializable {
    public boolean isAlreadyGet;
    public List<GiftVO> giftVOList;

    public static class GiftVO implements Serializable {
        public String title;
        public String subTitle;
        public String value;
        public String subContent;
        public String content;
        public String type;
        public String useDesc;
        public int appointmentId;
    }
}
