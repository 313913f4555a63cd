/*
 * When the activity injects itself with ARouter.getInstance().inject(this), ARouter uses this
 * class to fill the activity's provider field. It first stores a SerializationService in its own
 * field, then builds the route "/route/group/show/provider" and casts the navigation result to
 * TIMProvider.
 */
package com.lorvelia.im.ui.conversation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.im.repository.provider.TIMProvider;

public class TSharedConversationListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TSharedConversationListActivity substitute = (TSharedConversationListActivity)target;
    substitute.provider = (TIMProvider) ARouter.getInstance().build("/route/group/show/provider").navigation();
  }
}
