/*
 * Holds a status, a message and a result list of flow beans, but only the result has a getter.
 */
package com.lorvelia.housekeeper.index.bean;

import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;

import java.util.List;

public class THomePreViewBean {

    private int status;
    private String message;
    private List<THomeFlowBean> result;

    public List<THomeFlowBean> getResult() {
        return result;
    }

}
