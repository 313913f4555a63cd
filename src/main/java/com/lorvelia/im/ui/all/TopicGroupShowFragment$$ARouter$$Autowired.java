/*
 * Fills the fragment's provider field when ARouter injection runs for it: it fetches ARouter's
 * serialization service, then builds the provider route path, navigates to it and casts the result
 * to the provider type.
 */
package com.lorvelia.im.ui.all;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.im.repository.provider.TIMProvider;

public class TopicGroupShowFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicGroupShowFragment substitute = (TopicGroupShowFragment)target;
    substitute.provider = (TIMProvider) ARouter.getInstance().build("/route/group/show/provider").navigation();
  }
}
