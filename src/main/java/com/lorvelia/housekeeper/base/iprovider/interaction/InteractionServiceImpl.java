/*
 * Registered with ARouter under the path in @Route as the IInteractionService implementation. init
 * does nothing, and dispatchTrigger hands the id unchanged to the NotifShowManager singleton.
 */
package com.lorvelia.housekeeper.base.iprovider.interaction;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.protocol.service.interaction.IInteractionService;

@Route(path = "/module_interaction/service/interaction")
public class InteractionServiceImpl implements IInteractionService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void dispatchTrigger(int id) {
        NotifShowManager.getInstance().dispatchTrigger(id);
    }

}
