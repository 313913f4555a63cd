/*
 * Translates a business-type code string into a short content-type name, returns an empty string
 * for input that ObjectUtil.isEmpty2 treats as empty, and returns any unlisted code unchanged.
 */
package com.lorvelia.housekeeper.material.revision.baike;

import com.lorvelia.housekeeper.base.util.ObjectUtil;

public class BaikeTypeMapper {
    /**
     * Example: "b0014" and "b0035" both yield "des_case", while an unlisted "b0099" comes back as
     * "b0099".
     */
    public static String mapCodeToType(String bizType) {
        if (ObjectUtil.isEmpty2(bizType)) {
            return "";
        }
        // A String switch compares with equals, so matching is case-sensitive and "B0011" falls
        // through to the default.
        switch (bizType) {
            case "b0011":
                return "sheet";
            case "b0022":
                return "qa";
            case "b0037":
                return "video";
            case "b0007":
                return "article";
            case "b0033":
                return "ugc_article";
            case "b0038":
                return "ugc_video";
            case "b0041":
                return "ogc_video";
            case "b0039":
                return "pugc_video";
            case "b0051":
                return "aigc_video";
            case "b0021":
                return "ask";
            case "b0016":
                return "ugc";
            case "b0043":
                return "tsj_case";
            case "b0032":
                return "mcn";
            case "b0003":
                return "3d_case";
            case "b0014":
            case "b0035":
                return "des_case";
            case "b0017":
                return "case";
            default:
                return bizType;
        }
    }
}
