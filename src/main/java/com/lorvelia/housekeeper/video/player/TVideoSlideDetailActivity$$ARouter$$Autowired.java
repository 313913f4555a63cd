/*
 * Injects the route parameter for TVideoSlideDetailActivity by copying the launching intent's
 * "positionCommentId" string extra into the activity's field.
 */
package com.lorvelia.housekeeper.video.player;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TVideoSlideDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TVideoSlideDetailActivity substitute = (TVideoSlideDetailActivity)target;
    // getStringExtra yields null when the extra is missing, so in that case the field is
    // overwritten with null.
    substitute.positionCommentId = substitute.getIntent().getStringExtra("positionCommentId");

  }
}
