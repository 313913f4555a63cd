/*
 * Holds a company's business-registration record as eleven string fields. Each field is read and
 * written through its own getter and setter, with no validation or conversion, so values such as
 * registered capital and dates are kept exactly as given. toString prints every field in
 * declaration order as name='value' pairs.
 */
package com.lorvelia.api.entity.company;

/**
 * 公司工商信息的实体类
 */
public class TCompanyRegisterInfo {

    /**
     * Every field starts as null and stays null until its setter runs; nothing in the class
     * requires any field to be set, or any order of setter calls.
     */
    private String cname;//工商登记名称
    private String cgate;//网址
    private String adds;//城市+地址
    private String money;//注册资金
    private String regoffice;//注册地址
    private String tradetime;//营业时间
    private String createdate;//创立日期
    private String traderange;//经营范围
    private String regno;//登记注册号
    private String legalperson;//法定代表人
    /**
     * Unlike the other fields, checktime carries no description here; it is still stored and
     * printed as an opaque string like the rest.
     */
    private String checktime;
    @Override
    public String toString()
    {
        // Built by string concatenation, so a field never set appears as the word null inside its
        // quotes, for example cname='null', rather than raising an error.
        return "TCompanyRegisterInfo{" +
                "cname='" + cname + '\'' +
                ", cgate='" + cgate + '\'' +
                ", adds='" + adds + '\'' +
                ", money='" + money + '\'' +
                ", regoffice='" + regoffice + '\'' +
                ", tradetime='" + tradetime + '\'' +
                ", createdate='" + createdate + '\'' +
                ", traderange='" + traderange + '\'' +
                ", regno='" + regno + '\'' +
                ", legalperson='" + legalperson + '\'' +
                ", checktime='" + checktime + '\'' +
                '}';
    }

    public String getCname()
    {
        return cname;
    }

    public void setCname(String cname)
    {
        this.cname = cname;
    }

    public String getCgate()
    {
        return cgate;
    }

    public void setCgate(String cgate)
    {
        this.cgate = cgate;
    }

    public String getAdds()
    {
        return adds;
    }

    public void setAdds(String adds)
    {
        this.adds = adds;
    }

    public String getMoney()
    {
        return money;
    }

    public void setMoney(String money)
    {
        this.money = money;
    }

    public String getRegoffice()
    {
        return regoffice;
    }

    public void setRegoffice(String regoffice)
    {
        this.regoffice = regoffice;
    }

    public String getTradetime()
    {
        return tradetime;
    }

    public void setTradetime(String tradetime)
    {
        this.tradetime = tradetime;
    }

    public String getCreatedate()
    {
        return createdate;
    }

    public void setCreatedate(String createdate)
    {
        this.createdate = createdate;
    }

    public String getTraderange()
    {
        return traderange;
    }

    public void setTraderange(String traderange)
    {
        this.traderange = traderange;
    }

    public String getRegno()
    {
        return regno;
    }

    public void setRegno(String regno)
    {
        this.regno = regno;
    }

    public String getLegalperson()
    {
        return legalperson;
    }

    public void setLegalperson(String legalperson)
    {
        this.legalperson = legalperson;
    }

    public String getChecktime()
    {
        return checktime;
    }

    public void setChecktime(String checktime)
    {
        this.checktime = checktime;
    }
}
