/*
 * Holds the image view of one qualification list item, looked up once in the constructor so
 * binding code can reuse it directly.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;

class QualificationViewHolder extends RecyclerView.ViewHolder {
    ImageView itemImage;

    public QualificationViewHolder(View itemView) {
        super(itemView);
        itemImage = itemView.findViewById(R.id.layout_qualification_item_image);
    }
}
