/*
 * Copies the launch intent's extras into TCasePrettyPicPlanAActivity's fields when ARouter injects
 * it, which the activity asks for at the start of onCreate. A missing int extra leaves that
 * field's current value in place, while a missing positionCommentId becomes null.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TCasePrettyPicPlanAActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TCasePrettyPicPlanAActivity substitute = (TCasePrettyPicPlanAActivity)target;
    substitute.positionCommentId = substitute.getIntent().getStringExtra("positionCommentId");
    substitute.caseId = substitute.getIntent().getIntExtra("caseId", substitute.caseId);
    substitute.caseSource = substitute.getIntent().getIntExtra("caseSource", substitute.caseSource);
    substitute.picId = substitute.getIntent().getIntExtra("picId", substitute.picId);
    substitute.fromPage = substitute.getIntent().getIntExtra("fromPage", substitute.fromPage);
  }
}
