/*
 * Flow card content that adds a style type, a source code and two old ids to the shared content
 * bean.
 */
package com.lorvelia.housekeeper.ugc.pic.entity;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;

public class TPrettyPicContent extends FlowContentBean{



    public int cssType;
    public int source;
    public int sourceOldaid;
    public int sourceOldcid;

}
