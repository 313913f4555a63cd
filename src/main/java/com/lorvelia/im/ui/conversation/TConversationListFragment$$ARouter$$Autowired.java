/*
 * Fills the fragment's provider field by resolving the route path through ARouter. The target is
 * cast without a check, so inject must be passed a TConversationListFragment or it throws
 * ClassCastException.
 */
package com.lorvelia.im.ui.conversation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.im.repository.provider.TIMProvider;

public class TConversationListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TConversationListFragment substitute = (TConversationListFragment)target;
    substitute.provider = (TIMProvider) ARouter.getInstance().build("/route/group/show/provider").navigation();
  }
}
