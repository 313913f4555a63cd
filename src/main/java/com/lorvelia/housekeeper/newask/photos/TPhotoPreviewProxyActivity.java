package com.lorvelia.housekeeper.newask.photos;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.imageviewer.ImgerPhotoPreviewActivity;

/**
 * 图片预览 of the Q&A pages, reached by route: the image viewer's preview, with its "image_config".
 */
@Route(path = "/ask/photo/preview")
public class TPhotoPreviewProxyActivity extends ImgerPhotoPreviewActivity {
}
