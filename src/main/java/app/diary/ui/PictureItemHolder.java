/*
 * Grid cell holder that shows one PictureEntity in a single ImageView, loading a thumbnail variant
 * of its URL. createView inflates the layout and keeps the ImageView that updateView later fills.
 */
package app.diary.ui;

import android.view.View;
import android.widget.ImageView;

import com.lorvelia.api.entity.video.newversion.PictureEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.ViewInflater;

import imageload.ImageLoader;

import viewholder.ItemHolder;

/**
 * 方形图片item
 */
public class PictureItemHolder extends ItemHolder<PictureEntity> {
    ImageView imageView;

    @Override
    public View createView() {
        View view = ViewInflater.inflate(R.layout.layout_img);
        imageView = view.findViewById(R.id.imgview);
        return view;
    }

    @Override
    public void updateView() {
        PictureEntity data = getData();
        // A suffix is inserted before the last dot, so "a/b.jpg" loads "a/b_180x180M.jpg"; a null
        // URL leaves the image untouched.
        if (data.getUrl() != null) {
            String subUrl = data.getUrl().substring(0, data.getUrl().lastIndexOf("."));
            String extendUrl = data.getUrl().substring(data.getUrl().lastIndexOf("."));
            String conUrl = subUrl + "_180x180M" + extendUrl;
            ImageLoader.with(imageView.getContext())
                    .load(conUrl)
                    .into(imageView);
        }
    }
}
