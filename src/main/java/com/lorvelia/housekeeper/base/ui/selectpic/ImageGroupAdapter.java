/*
 * Binds each LocalImageGroup to a list row showing its folder name, image count, a thumbnail of
 * its first image and a selection mark. Rows are inflated fresh on every getView call, so
 * convertView is never reused.
 */
package com.lorvelia.housekeeper.base.ui.selectpic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.LocalImageGroup;

import java.util.List;

import imageload.ImageLoader;

public class ImageGroupAdapter extends BaseAdapter {
    List<LocalImageGroup> groups;
    LayoutInflater inflater;

    public ImageGroupAdapter(List<LocalImageGroup> groups, Context context) {
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int i) {
        return groups.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // With a null root, the layout_ attributes on the row's root view are ignored.
        View view1 = inflater.inflate(R.layout.mulimglist_item, null);
        ImageView img = view1.findViewById(R.id.img);
        ImageView select = view1.findViewById(R.id.selectag);
        TextView name = view1.findViewById(R.id.name);
        TextView number = view1.findViewById(R.id.number);
        name.setText(groups.get(i).getFoldername());
        number.setText(groups.get(i).getNumber() + "张");
        // The thumbnail is loaded only when the group has at least one path; an empty group keeps
        // the layout's default image.
        if (groups != null && i < groups.size() && groups.get(i).getPaths() != null && groups.get(i).getPaths().size() > 0) {
            String path = groups.get(i).getPaths().get(0).getThumpath();
            ImageLoader.with(view1.getContext()).load(path).into(img);
        }
        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not a
        // group is selected.
        if (groups.get(i).isSelected()) {
            select.setVisibility(View.VISIBLE);
        } else {
            select.setVisibility(View.INVISIBLE);
        }
        return view1;
    }
}
