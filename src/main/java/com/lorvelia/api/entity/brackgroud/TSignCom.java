package com.lorvelia.api.entity.brackgroud;

/**
 * The company that a project's owner signed with, as the sign-up screens send it: the company, the project, the
 * chosen supervisor company ("zxbyh") and whether the company's city is served ("comStatue").
 */
public class TSignCom {

    public String comId;
    public String productId;
    public String zxbyh;
    public String comName;
    public String comStatue;
}
