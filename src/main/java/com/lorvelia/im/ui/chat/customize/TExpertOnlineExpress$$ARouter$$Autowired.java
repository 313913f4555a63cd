/*
 * Field injector that ARouter's inject(this) applies to TExpertOnlineExpress: it casts the target
 * and sets its provider field from the "/expert/data/provider" route.
 */
package com.lorvelia.im.ui.chat.customize;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.im.repository.provider.TExpertDataProvider;

public class TExpertOnlineExpress$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TExpertOnlineExpress; any other type throws ClassCastException.
    TExpertOnlineExpress substitute = (TExpertOnlineExpress)target;
    substitute.provider = (com.lorvelia.im.repository.provider.TExpertDataProvider) ARouter.getInstance().build("/expert/data/provider").navigation();
  }
}
