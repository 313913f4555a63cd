/*
 * Renders a design-demand card message in the chat list. newView inflates the card layout and
 * stores a ViewHolder with three text rows and a cover image as the view's tag, which bindView
 * reads back on every bind. bindView reads the cover URL and a JSON-array string from the
 * message's bizObj, sets default labels, loads the cover with Glide, and then overwrites up to
 * three rows with key:value pairs from the array's first three entries. Tapping the card opens the
 * design-demand dialog for the current conversation's group through the shared IChat instance.
 */
package com.lorvelia.im.custom.provider;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TDesignInfoCardMsg;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 设计需求卡片
 */
@ProviderTag(messageContent = TDesignInfoCardMsg.class,showProgress = false)
public class TDesignInfoCardProvider extends IContainerItemProvider.MessageProvider<TDesignInfoCardMsg> {
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_item_designinfo_card,null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvArea = view.findViewById(R.id.tv_area);
        viewHolder.tvTime = view.findViewById(R.id.tv_time);
        viewHolder.tvHoseType = view.findViewById(R.id.tv_housetype);
        viewHolder.ivImg = view.findViewById(R.id.iv_img);
        // bindView finds the child views only through this tag, so a view that reaches bindView
        // must have been created here.
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, TDesignInfoCardMsg tDesignInfoCardMsg, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();

        // Each bizObj value is cast straight to String, so a value of any other type throws
        // ClassCastException here.
        String coverUrl  = (String) tDesignInfoCardMsg.bizObj.get("coverUrl");
        String routeUrl =  (String) tDesignInfoCardMsg.bizObj.get("routeUrl");
        String customInfo = (String) tDesignInfoCardMsg.bizObj.get("customInfo");
        Log.i("osmd","customInfo:" + customInfo);

        // Defaults are written before parsing so a recycled row is reset even when customInfo is
        // short or unparseable.
        viewHolder.tvArea.setText("房子面积:" );
        viewHolder.tvTime.setText("装修时间:" + "xxxx");
        viewHolder.tvHoseType.setText("装修类型:" );
        Glide.with(view.getContext()).load(coverUrl).into(viewHolder.ivImg);

        // Example: customInfo [{"key":"A","value":"90"}] sets only the area row to "A:90" and the
        // other two keep their defaults. A JSONException (bad JSON, or an entry without key or
        // value) is printed, and that row and any later rows keep their defaults.
        try {
            JSONArray jsonArray = new JSONArray(customInfo);
            if (jsonArray.length() > 0){
                viewHolder.tvArea.setText(jsonArray.getJSONObject(0).getString("key") + ":" + jsonArray.getJSONObject(0).getString("value") );
            }
            if (jsonArray.length() > 1){

                viewHolder.tvTime.setText(jsonArray.getJSONObject(1).getString("key") + ":" + jsonArray.getJSONObject(1).getString("value") );
            }
            if (jsonArray.length() > 2){
                viewHolder.tvHoseType.setText(jsonArray.getJSONObject(2).getString("key") + ":" + jsonArray.getJSONObject(2).getString("value") );
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public Spannable getContentSummary(TDesignInfoCardMsg tDesignInfoCardMsg) {
        return new SpannableString("设计需求卡");
    }



    @Override
    public void onItemClick(View view, int i, TDesignInfoCardMsg tDesignInfoCardMsg, UIMessage uiMessage) {

        IChat iChat = IChatProvider.getIChat();
        // The view's context is cast to Activity, so the card must sit in an Activity-hosted list.
        // The group id comes from the conversation fragment currently held by IChat.
        iChat.getTIMProvider().openDesignDemandDialog((Activity) view.getContext(), iChat.getTConversationFragment().getGroup().getGroupId(), new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {
                aBoolean.booleanValue();
            }
        });

    }



    /**
     * Caches the views found in newView so bindView does not look them up again.
     */
    static class ViewHolder {
        TextView tvArea;
        TextView tvTime;
        TextView tvHoseType;
        ImageView ivImg;
    }

}
