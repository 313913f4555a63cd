/*
 * Serializable option record for the splash grids: a selected flag, a key/value pair, a drawable
 * resource id and an optional event tag, plus a view reference kept out of serialization.
 */
package com.lorvelia.steward.ui.splash;

import android.widget.ImageView;

import java.io.Serializable;

public class TSelector implements Serializable{

    public boolean select;
    public String key;
    public String value;
    public int drawableId;
    /**
     * Transient, so Java serialization skips the view and a deserialized copy holds null until
     * setImageView runs again.
     */
    private transient ImageView imageView;
    public String pTag;//event tag

    public TSelector(){}

    public TSelector(boolean select, String key, String value, int drawableId) {
        this.select = select;
        this.key = key;
        this.value = value;
        this.drawableId = drawableId;
    }

    public TSelector(boolean select, String key, String value, int drawableId,String pTag) {
        this(select,key,value,drawableId);
        this.pTag = pTag;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
}
