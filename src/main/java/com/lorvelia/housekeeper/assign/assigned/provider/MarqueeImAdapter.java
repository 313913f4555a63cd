/*
 * Supplies rows to a marquee view: each row is inflated from one item layout and then filled with
 * text and, for UserTxtInfo items, a round avatar loaded through ImageLoader.
 */
package com.lorvelia.housekeeper.assign.assigned.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtenor.tmui.common.view.TMUIMarqueeView;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.im.repository.entity.design.UserTxtInfo;

import imageload.ImageLoader;

public class MarqueeImAdapter implements TMUIMarqueeView.MarqueeAdapter {

    Context context;

    String label;

    public MarqueeImAdapter(Context c, String label) {
        context = c;
        this.label = label;
    }

    @Override
    public View createView(Object o, int position) {
        // Inflates without a parent, so the row's root layout attributes have no container to
        // resolve against here.
        return LayoutInflater.from(context).inflate(R.layout.layout_assigned_im_item, null);
    }

    @Override
    public void bindView(Object o, int position, View view) {
        // Views that are not a ViewGroup are left unbound, and a null item leaves the text empty.
        if (view instanceof ViewGroup) {
            TextView textView = view.findViewById(R.id.tv_case_more);
            ImageView imageView = view.findViewById(R.id.iv_icon);
            String text = "";
            if (o != null){
                if(o instanceof UserTxtInfo){
                    UserTxtInfo userTxtInfo = (UserTxtInfo) o;
                    text = userTxtInfo.getText();

                    // The avatar is cropped to a circle and falls back to ic_assigned_new if
                    // loading fails; other item types never set the icon here.
                    ImageLoader.withContext(context)
                            .error(R.drawable.ic_assigned_new)
                            .circleCrop()
                            .load(userTxtInfo.getAvatar()).into(imageView);
                }else {
                    // Any item that is not a UserTxtInfo is shown through its toString().
                    text = o.toString();
                }
            }

            textView.setText(text);
        }
    }
}
