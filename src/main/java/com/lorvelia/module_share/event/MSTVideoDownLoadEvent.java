/*
 * Carries one MSTShareHelper.SaveBean, set and read through its accessor pair, and holds no other
 * state.
 */
package com.lorvelia.module_share.event;

import com.lorvelia.module_share.MSTShareHelper;

public class MSTVideoDownLoadEvent {

    private MSTShareHelper.SaveBean saveBean;

    public MSTShareHelper.SaveBean getSaveBean() {
        return saveBean;
    }

    public void setSaveBean(MSTShareHelper.SaveBean saveBean) {
        this.saveBean = saveBean;
    }

}
