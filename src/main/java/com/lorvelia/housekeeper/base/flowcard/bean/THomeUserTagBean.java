/*
 * Response holder: a refresh flag, an insert step, a user-tag card and option cards.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

import java.util.List;

public class THomeUserTagBean {

    public boolean refresh;
    public int insertStep;
    public THomeFlowBean userTagData;
    public List<THomeFlowBean> optionCards;

}
