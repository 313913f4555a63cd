/*
 * Fills the activity's provider field with the TIMProvider that ARouter returns for the group
 * provider route, casting the result of navigation() to that type.
 */
package com.lorvelia.im.ui.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.im.repository.provider.TIMProvider;

public class TGroupSettingActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TGroupSettingActivity substitute = (TGroupSettingActivity)target;
        substitute.provider = (TIMProvider) ARouter.getInstance().build("/route/group/show/provider").navigation();
    }
}
