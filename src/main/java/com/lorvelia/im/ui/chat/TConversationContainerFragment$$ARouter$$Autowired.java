/*
 * Copies the routed fragment's arguments into its fields when ARouter injection runs: groupId is
 * read with getInt and extras with getString, after the router's SerializationService is looked
 * up. The fragment's arguments must be set before injection.
 */
package com.lorvelia.im.ui.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TConversationContainerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TConversationContainerFragment substitute = (TConversationContainerFragment)target;
    substitute.groupId = substitute.getArguments().getInt("groupId");
    substitute.extras = substitute.getArguments().getString("extras");
  }
}
