/*
 * ARouter injector for TPrettyDetailActivity: `inject` casts the target and copies its intent's
 * "positionCommentId" string extra into the activity's `positionCommentId` field.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TPrettyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TPrettyDetailActivity substitute = (TPrettyDetailActivity)target;
    // This is null when the intent has no such extra, and a null value means no comment page is
    // opened later.
    substitute.positionCommentId = substitute.getIntent().getStringExtra("positionCommentId");
  }
}
