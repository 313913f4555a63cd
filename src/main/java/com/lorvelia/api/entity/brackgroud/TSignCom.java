package com.lorvelia.api.entity.brackgroud;

import java.io.Serializable;
import java.util.List;

/**
 * The company that a project's owner signed with, as the sign-up screens send it: the company, the project, the
 * chosen supervisor company ("zxbyh") and whether the company's city is served ("comStatue"); with the contract's
 * start and end (seconds, and as shown), its total price and its pictures.
 */
public class TSignCom implements Serializable {

    public String comId;
    public String productId;
    public String zxbyh;
    public String comName;
    public String comStatue;
    public long startTime;
    public long endTime;
    public String showStartTime;
    public String showEndTime;
    public String totalPrice;
    public List<String> pics;
}
