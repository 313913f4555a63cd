/*
 * ARouter injector for DrawingActivity: inject looks up the serialization service, then copies the
 * myHomeId and demandId int extras from the activity's intent into its fields.
 */
package com.lorvelia.housekeeper.homemanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DrawingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DrawingActivity substitute = (DrawingActivity)target;
    // A missing extra keeps the field's current value as the default.
    substitute.myHomeId = substitute.getIntent().getIntExtra("myHomeId", substitute.myHomeId);
    substitute.demandId = substitute.getIntent().getIntExtra("demandId", substitute.demandId);
  }
}
