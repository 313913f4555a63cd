/*
 * Copies the "sourcePageInfo" string extra from the launching intent into the activity's public
 * field of the same name; inject casts the target to the home page activity, and it also looks up
 * a SerializationService through ARouter, which the shown code never uses.
 */
package com.lorvelia.housekeeper.newucenter.homepage.userhomepage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TUcenterHomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TUcenterHomePageActivity substitute = (TUcenterHomePageActivity)target;
    substitute.sourcePageInfo = substitute.getIntent().getStringExtra("sourcePageInfo");
  }
}
