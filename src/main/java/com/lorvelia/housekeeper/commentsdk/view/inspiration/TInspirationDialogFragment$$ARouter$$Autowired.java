/*
 * Copies the fragment's launch arguments into its @Autowired fields, reading each value from the
 * arguments Bundle under the key named in its annotation. It must run after arguments are set,
 * because it calls getArguments() directly.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TInspirationDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TInspirationDialogFragment substitute = (TInspirationDialogFragment)target;
    substitute.mActionType = substitute.getArguments().getString("action_type");
    // Absent int keys read as 0 and absent strings as null, so mOldLibraryId is 0 when no move
    // source was passed.
    substitute.mObjectId = substitute.getArguments().getInt("objectId");
    substitute.mOldLibraryId = substitute.getArguments().getInt("oldLibraryId");
    substitute.mModuleCode = substitute.getArguments().getString("moduleCode");
    substitute.mItemPosition = substitute.getArguments().getInt("itemPosition");
    substitute.mMoveInspirationIds = substitute.getArguments().getString("select_list");
    substitute.mCoverUrl = substitute.getArguments().getString("coverUrl");
    substitute.mSourcePath = substitute.getArguments().getString("sourcePath");
  }
}
