/*
 * Binds one tag row of the case detail list: the constructor looks up the text view once, and each
 * setData call writes the bound item's tag string into it.
 */
package com.lorvelia.housekeeper.welnovik.detail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;

public class TagViewHolder extends RecyclerView.ViewHolder {

    public TextView tag;

    public TagViewHolder(View itemView) {
        super(itemView);
        tag = itemView.findViewById(R.id.txt_tag);
    }

    public void setData(TCaseDetail.TCaseDetailTagItem tagItem) {
        tag.setText(tagItem.tag);
    }
}
