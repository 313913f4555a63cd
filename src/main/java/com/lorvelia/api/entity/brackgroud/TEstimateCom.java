/*
 * Carries one evaluation record as public fields: progress, ids for product, company and plId, two
 * int levels, service and design scores, and free text. toString prints every field for logging.
 */
package com.lorvelia.api.entity.brackgroud;

public class TEstimateCom {

    public String progress;
    public String productId;
    public String comId;
    public int comLevel;
    public String ServiceScore;
    public String designScore;
    public String estimateContent;

    public String plId;

    public int jlLevel;

    public String jlRecommend;
    public String jlContext;

    /**
     * Every value is wrapped in single quotes, including the int fields comLevel and jlLevel, so a
     * level of zero prints as '0' and a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "TEstimateCom{" +
                "progress='" + progress + '\'' +
                ", productId='" + productId + '\'' +
                ", comId='" + comId + '\'' +
                ", comLevel='" + comLevel + '\'' +
                ", ServiceScore='" + ServiceScore + '\'' +
                ", designScore='" + designScore + '\'' +
                ", estimateContent='" + estimateContent + '\'' +
                ", plId='" + plId + '\'' +
                ", jlLevel='" + jlLevel + '\'' +
                ", jlRecommend='" + jlRecommend + '\'' +
                ", jlContext='" + jlContext + '\'' +
                '}';
    }
}
