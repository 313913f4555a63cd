/*
 * Fills a TExpertCommentViewModel's dependencies through ARouter: inject casts the given object to
 * that view model and sets its provider field to whatever ARouter resolves at
 * "/expert/data/provider", after looking up the serialization service.
 */
package com.lorvelia.housekeeper.company.expert;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.im.repository.provider.TExpertDataProvider;

public class TExpertCommentViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TExpertCommentViewModel target = (TExpertCommentViewModel) object;
    target.provider = (com.lorvelia.im.repository.provider.TExpertDataProvider) ARouter.getInstance().build("/expert/data/provider").navigation();
  }
}
