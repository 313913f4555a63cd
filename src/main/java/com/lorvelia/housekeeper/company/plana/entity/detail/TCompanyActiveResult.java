/*
 * Serializable result holding a list of gifts and whether they were already claimed. Each GiftVO
 * carries display texts, a type and an appointment id, and keeps its value as a string.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import java.io.Serializable;
import java.util.List;

public class TCompanyActiveResult implements Serializable {

    public List<GiftVO> giftVOList;
    public boolean isAlreadyGet;//是否领取过

    public static class GiftVO implements Serializable{
        public int appointmentId;
        public String content;
        public String subContent;
        public String subTitle;
        public String title;
        public String type;
        public String useDesc;
        public String value;
    }

}
