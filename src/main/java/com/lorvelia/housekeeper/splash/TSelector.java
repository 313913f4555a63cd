package com.lorvelia.housekeeper.splash;

import android.widget.ImageView;

import java.io.Serializable;

/**
 * One choice in a guide page list; it is Serializable, its ImageView is transient.
 */
public class TSelector implements Serializable {

    public boolean select;  // 是否选中
    public String key;      // 存储的关键字
    public String value;    // 显示的值
    public String pTag;
    public int drawableId;  // 显示图片资源 ID
    /**
     * A view held on the bean; it is left out when the bean is serialized.
     */
    private transient ImageView imageView;

    public TSelector() {
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public TSelector(boolean select, String key, String value, int drawableId) {
        this.select = select;
        this.key = key;
        this.value = value;
        this.drawableId = drawableId;
    }

    /**
     * The same as the four-argument form, plus pTag.
     */
    public TSelector(boolean select, String key, String value, int drawableId, String pTag) {
        this(select, key, value, drawableId);
        this.pTag = pTag;
    }
}
