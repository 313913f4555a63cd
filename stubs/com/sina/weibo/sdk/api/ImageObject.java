// Stand-in for the Weibo open SDK (com.sina.weibo.sdk; its served build lacks MD5 and models/User): a share/sign-in SDK
// is not rebuilt. The image part of a Weibo share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public Bitmap imageData;

    public void setImageData(Bitmap bitmap) {
        imageData = bitmap;
    }
}
