package com.lorvelia.steward.ui.index.cases.main;

import java.io.Serializable;

/**
 * The quote's header lines that the case page hands to its quote detail: the client, the site's address, the
 * designer, the total, the company's price and the platform's price.
 */
public class TInfoData implements Serializable {

    private String user;
    private String add;
    private String design;
    private String total;
    private String pay;
    private String pay8;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getDesign() {
        return design;
    }

    public void setDesign(String design) {
        this.design = design;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getPay8() {
        return pay8;
    }

    public void setPay8(String pay8) {
        this.pay8 = pay8;
    }
}
