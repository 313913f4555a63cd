/*
 * Fills the annotated field of TChooseBrandDescActivity from its launch intent when ARouter
 * injects into it, and also looks up ARouter's SerializationService.
 */
package com.lorvelia.housekeeper.material.brands;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TChooseBrandDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TChooseBrandDescActivity substitute = (TChooseBrandDescActivity)target;
    // If the intent has no "viewPagerPage" extra, the field keeps its current value, which is 0
    // unless set earlier.
    substitute.viewPagerPage = substitute.getIntent().getIntExtra("viewPagerPage", substitute.viewPagerPage);
  }
}
