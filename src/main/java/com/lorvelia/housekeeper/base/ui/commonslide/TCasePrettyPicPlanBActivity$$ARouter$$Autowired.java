/*
 * Copies launch extras from the activity's Intent into its fields: positionCommentId as a string,
 * and caseId, caseSource and picId as ints.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TCasePrettyPicPlanBActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TCasePrettyPicPlanBActivity substitute = (TCasePrettyPicPlanBActivity)target;
    substitute.positionCommentId = substitute.getIntent().getStringExtra("positionCommentId");
    // The field is its own default, so a missing extra keeps the value the field already holds, 0
    // for a new activity.
    substitute.caseId = substitute.getIntent().getIntExtra("caseId", substitute.caseId);
    substitute.caseSource = substitute.getIntent().getIntExtra("caseSource", substitute.caseSource);
    substitute.picId = substitute.getIntent().getIntExtra("picId", substitute.picId);
  }
}
