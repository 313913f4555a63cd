/*
 * Price-quote entry for a multi-type list, always item type 25, with a hasShow flag inherited from
 * TPointShow. The nested PriceBean holds the quote amounts as strings. getPriceItems and
 * getSumPrice turn these amounts into display text, and getRoute builds the pricing page address
 * from companyId.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价计算
 */
public class TDetailCalculateUtil extends TPointShow implements MultiItemEntity {


    public int houseDegree;
    public List<String> decorateType;

    public boolean ifShow;

    public int phoneStaffId;
    public PriceBean decQuoteWayDetailVO;

    public String houseModel;
    public int houseArea; //房屋面积
    public String companyName; //公司名
    /**
     * The JSON key decId fills companyId, which getRoute appends as cid.
     */
    @SerializedName("decId")
    public int companyId;

    @Override
    public int getItemType() {
        return 25;
    }


    /**
     * Adds one label per non-empty amount in a fixed order: design, construction
     * (auxiliaryMaterial), main material, demolition. Example: design "3" and mainMaterial "5"
     * give [设计3万, 主材5万]. A null decQuoteWayDetailVO gives an empty list.
     */
    public List<String> getPriceItems() {
        List<String> items = new ArrayList<>();
        if (decQuoteWayDetailVO != null && ObjectUtil.isNotEmpty(decQuoteWayDetailVO.design)) {
            items.add("设计" + decQuoteWayDetailVO.design + "万");//设计
        }
        if (decQuoteWayDetailVO != null && ObjectUtil.isNotEmpty(decQuoteWayDetailVO.auxiliaryMaterial)) {
            items.add("施工" + decQuoteWayDetailVO.auxiliaryMaterial + "万"); //施工
        }
        if (decQuoteWayDetailVO != null && ObjectUtil.isNotEmpty(decQuoteWayDetailVO.mainMaterial)) {
            items.add("主材" + decQuoteWayDetailVO.mainMaterial + "万"); //主材
        }
        if (decQuoteWayDetailVO != null && ObjectUtil.isNotEmpty(decQuoteWayDetailVO.modification)) {
            items.add("拆改" + decQuoteWayDetailVO.modification + "万"); //拆改
        }
        return items;
    }

    /**
     * Appends companyId as the cid parameter, so an id of 123 ends the address with &cid=123. An
     * unset id gives cid=0.
     */
    public String getRoute() {
        return "https://napp.app.example/muwf/pages/company/pricing.html?t8t_statusbar_show_when_fullscreen=true&t8t_screen_full=true"+"&cid=" + companyId;
    }

    /**
     * Returns an empty string rather than null when the quote or its total is missing.
     */
    public String getSumPrice() {
        if (decQuoteWayDetailVO != null && ObjectUtil.isNotEmpty(decQuoteWayDetailVO.renovationCost)) {
            return decQuoteWayDetailVO.renovationCost; //总价
        }
        return "";
    }


    public class PriceBean {

        public String renovationCost; //总额
        public String design; //设计
        public String mainMaterial; //主材
        public String auxiliaryMaterial; //施工
        public String modification;
    }
}
