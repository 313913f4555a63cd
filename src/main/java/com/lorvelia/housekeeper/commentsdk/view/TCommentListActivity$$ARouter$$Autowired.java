/*
 * Copies the three @Autowired comment-id strings from the activity's launching Intent into
 * TCommentListActivity, using each field name as the extra key, when the activity calls
 * ARouter.getInstance().inject(this); an absent extra sets its field to null.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TCommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TCommentListActivity substitute = (TCommentListActivity)target;
    substitute.positionCommentId = substitute.getIntent().getStringExtra("positionCommentId");
    substitute.toReplyCommentId = substitute.getIntent().getStringExtra("toReplyCommentId");
    substitute.authorId = substitute.getIntent().getStringExtra("authorId");
  }
}
