/*
 * Builds a complaint payload whose fields start at fixed default codes and whose relateArr always
 * starts with two entries: index 0 rooted at CUS_TYPE and index 1 rooted at CUS_APPEAL, both with
 * empty treeIds. setType and setAppeal fill treeIds in those two slots by position, so anything
 * that reorders or removes entries in relateArr changes which slot each setter writes.
 */
package com.lorvelia.housekeeper.newhome.bean;

import java.util.ArrayList;
import java.util.List;

public class TCusObjDTO {

    private static final String CUS_TYPE = "1";//	->	客户端投诉
    private static final String CUS_APPEAL = "3";//	->	业主申诉

    public String	yw_type = "2"; //业务类型
    public String object_id; //业主uid

    public String object_name; //业主用户名

    public String status = "1";
    //客诉状态

    public String complaint_detail; //客诉详情

    public String ts_level = "3";
//	->	投诉等级

    public String ts_status = "3";
//	->	投诉处理状态

    public String ts_src = "18";
//	->	投诉来源

    public String ts_invaild = "0";
//	->	是否为无效投诉

    public String ts_ywid; //客诉id

    public String demo; // 备注

    public String pic_urls; //投诉图片组

    public String user_appeal; //客户申诉

    public String ts_object; //投诉对象uid

    public String ts_object_name; //投诉对象订制人或者客服用户名

    public List<SimpleBean> relateArr;

    /**
     * The field has no initializer, so relateArr is null when the constructor body runs and a new
     * list is created here.
     */
    public TCusObjDTO() {
        // 设置默认的客户投诉和业主申诉
        if (relateArr == null) {
            relateArr = new ArrayList<>();
        } else {
            relateArr.clear();
        }
        relateArr.add(new SimpleBean(CUS_TYPE, ""));
        relateArr.add(new SimpleBean(CUS_APPEAL, ""));
    }

    /**
     * Writes to index 1, the CUS_APPEAL slot. On a list with fewer than two entries the call does
     * nothing.
     */
    public void setAppeal(String treeIds) {
        if (relateArr == null) {
            relateArr = new ArrayList<>();
        }
        if (relateArr.size() > 1) {
            relateArr.get(1).treeIds = treeIds;
        }
    }

    /**
     * Writes to index 0, the CUS_TYPE slot. On an empty list the call does nothing.
     */
    public void setType(String treeIds) {
        if (relateArr == null) {
            relateArr = new ArrayList<>();
        }

        if (relateArr.size() > 0) {
            relateArr.get(0).treeIds = treeIds;
        }
    }

    /**
     * As a non-static inner class, each SimpleBean keeps a reference to the TCusObjDTO that
     * created it and can only be built through such an instance.
     */
    public class SimpleBean {
        public SimpleBean(String rootId, String treeids) {
            this.rootId = rootId;
            this.treeIds = treeids;
        }

        public String rootId; //	树形根节点id

        public String treeIds; //节点决策树id
    }


}
