/*
 * Copies the routed Intent extras into TCaldaBexActivity's @Autowired fields whenever
 * ARouter.inject is called on that activity.
 */
package com.lorvelia.housekeeper.company.over;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TCaldaBexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is always a TCaldaBexActivity; any other object throws
    // ClassCastException here.
    TCaldaBexActivity substitute = (TCaldaBexActivity)target;
    // Int extras fall back to the field's current value when the key is absent, while absent
    // string extras set the field to null.
    substitute.accountId = substitute.getIntent().getIntExtra("accountId", substitute.accountId);
    substitute.bizType = substitute.getIntent().getIntExtra("bizType", substitute.bizType);
    substitute.activityId = substitute.getIntent().getStringExtra("activityId");
    substitute.moduleType = substitute.getIntent().getIntExtra("moduleType", substitute.moduleType);
    substitute.curPageUid = substitute.getIntent().getStringExtra("curPageUid");
    substitute.textMsgContent = substitute.getIntent().getStringExtra("textMsgContent");
    substitute.previousPage = substitute.getIntent().getStringExtra("previousPage");
    substitute.sourcePageInfo = substitute.getIntent().getStringExtra("sourcePageInfo");
  }
}
