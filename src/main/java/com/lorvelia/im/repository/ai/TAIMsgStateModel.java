/*
 * Wraps a raw state map to read its imKey and needLoadNewData entries; isNeedReqData wraps a map
 * just to apply that check.
 */
package com.lorvelia.im.repository.ai;

import java.util.Map;

public class TAIMsgStateModel{
    public Map bizObj;


    public static boolean isNeedReqData(Map bizObj) {
        TAIMsgStateModel taiMsgStateModel=new TAIMsgStateModel();
        taiMsgStateModel.bizObj = bizObj;
        return taiMsgStateModel.needLoadNewData();
    }

    public String getImKey() {

        return bizObj != null && bizObj.containsKey("imKey") ? (String) bizObj.get("imKey") : "";
    }

    public boolean needLoadNewData() {

        // A non-Boolean value throws ClassCastException, and a null value throws on unboxing.
        return bizObj != null && bizObj.containsKey("needLoadNewData") && (boolean) bizObj.get("needLoadNewData");
    }
}
