/*
 * An image sticker on the element canvas, built from either a drawable resource id or an image URL
 * depending on the constructor used. createView builds an image view in the container's context
 * and loads whichever source was given. The type, URL and resource id stay readable through the
 * getters.
 */
package ui.element;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorvelia.housekeeper.R;

import imageload.ImageLoader;

/**
 * 贴纸元素
 */

public class StickerElement extends BaseElement {

    private final int type;
    private String imageUrl;// 贴纸链接
    private int resourceId; // 贴纸资源
    private ImageView imageView;

    /**
     * The two floats go to the base constructor in the order received, sy first and then sx.
     */
    public StickerElement(int type,
                          float mTranslateSy,
                          float mTranslateSx,
                          int resourceId) {
        super(mTranslateSy, mTranslateSx);
        this.type = type;
        this.resourceId = resourceId;
    }

    public StickerElement(int type,
                          float translateSy,
                          float translateSx,
                          String imageUrl) {
        super(translateSy, translateSx);
        this.type = type;
        this.imageUrl = imageUrl;
    }

    @Override
    protected View createView() {
        // Relies on the base class's containerView being set before createView runs.
        imageView = new AppCompatImageView(containerView.getContext());

        // The URL takes precedence, and the resource-id constructor leaves it null, so that path
        // always loads the resource. Either way a load error shows the default sticker drawable.
        if (TextUtils.isEmpty(imageUrl)) {
            ImageLoader.with(imageView).load(resourceId).error(R.drawable.icon_sticker_default).into(imageView);
        } else {
            ImageLoader.with(imageView).load(imageUrl).error(R.drawable.icon_sticker_default).into(imageView);
        }

        return imageView;
    }

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getResourceId() {
        return resourceId;
    }
}
