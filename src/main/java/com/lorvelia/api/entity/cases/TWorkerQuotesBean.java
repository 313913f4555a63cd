/*
 * Response envelope for a worker quote: an int CODE, a MSG string and a TWorkerQuotesDataBean
 * payload in DATA.
 */
package com.lorvelia.api.entity.cases;

/**
 * 工人报价
 */
public class TWorkerQuotesBean {

    /**
     * Upper-case names make the JavaBeans property names CODE, MSG and DATA.
     */
    private int CODE;
    private String MSG;
    private TWorkerQuotesDataBean DATA;

    public int getCODE() {
        return CODE;
    }

    public void setCODE(int CODE) {
        this.CODE = CODE;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public TWorkerQuotesDataBean getDATA() {
        return DATA;
    }

    public void setDATA(TWorkerQuotesDataBean DATA) {
        this.DATA = DATA;
    }
}
