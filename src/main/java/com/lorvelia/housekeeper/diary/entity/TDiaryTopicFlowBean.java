/*
 * Serializable bean for a topic feed that holds a title string and the THomeFlowBean entries of
 * its waterfall flow.
 */
package com.lorvelia.housekeeper.diary.entity;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;

import java.io.Serializable;
import java.util.List;

@Keep
public class TDiaryTopicFlowBean implements Serializable {

    public String title;

    public List<THomeFlowBean> waterfallFlow;

}
