/*
 * Fills TConversationFragment's provider field by looking up the ARouter route
 * /route/group/show/provider and casting the result to TIMProvider. inject must run before the
 * fragment reads provider.
 */
package com.lorvelia.im.ui.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.im.repository.provider.TIMProvider;

public class TConversationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TConversationFragment substitute = (TConversationFragment)target;
    // The cast throws if the route resolves to some other type.
    substitute.provider = (com.lorvelia.im.repository.provider.TIMProvider) ARouter.getInstance().build("/route/group/show/provider").navigation();
  }
}
