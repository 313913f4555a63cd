/*
 * Copies values from the target fragment's argument Bundle into its routed public fields, one key
 * per field, with each key spelled exactly as the field name. ARouter reaches inject through the
 * fragment's ARouter.getInstance().inject(this) call in onAttach, and the fragment's
 * getBundleParams then reads the same Bundle again.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.newimmersion;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TCasePrettyPicDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched on every injection. Each field below is filled with a plain Bundle
    // getter.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TCasePrettyPicDetailFragment substitute = (TCasePrettyPicDetailFragment)target;
    substitute.path = substitute.getArguments().getString("path");
    substitute.srcWebpThumb = substitute.getArguments().getString("srcWebpThumb");
    substitute.thumb = substitute.getArguments().getString("thumb");
    substitute.webpThumb = substitute.getArguments().getString("webpThumb");
    // Int fields use getInt, so a missing pid, width, zoneId, height or caseId key becomes 0
    // rather than null. Missing string keys become null.
    substitute.pid = substitute.getArguments().getInt("pid");
    substitute.authorName = substitute.getArguments().getString("authorName");
    substitute.bizType = substitute.getArguments().getString("bizType");
    substitute.width = substitute.getArguments().getInt("width");
    substitute.zoneId = substitute.getArguments().getInt("zoneId");
    substitute.height = substitute.getArguments().getInt("height");
    substitute.caseId = substitute.getArguments().getInt("caseId");
    substitute.spaceTag = substitute.getArguments().getString("spaceTag");
    substitute.description = substitute.getArguments().getString("description");
  }
}
