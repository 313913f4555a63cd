/*
 * Copies the routed extras from the launching Intent into the detail activity's fields. The
 * comment id is read as a string. Case id, case source, picture id and source page are read as
 * ints. Each int falls back to the field's current value when its extra is missing, so any default
 * set in the activity is kept.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TCasePicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TCasePicDetailActivity substitute = (TCasePicDetailActivity)target;
    substitute.positionCommentId = substitute.getIntent().getStringExtra("positionCommentId");
    substitute.caseId = substitute.getIntent().getIntExtra("caseId", substitute.caseId);
    substitute.caseSource = substitute.getIntent().getIntExtra("caseSource", substitute.caseSource);
    substitute.picId = substitute.getIntent().getIntExtra("picId", substitute.picId);
    substitute.fromPage = substitute.getIntent().getIntExtra("fromPage", substitute.fromPage);
  }
}
