/*
 * Displays a profile-style card with an avatar, a name and an info line inside a file bubble,
 * placed left or right according to message direction, and passes taps to IMRouter with the
 * message type and the message's JSON. newView stores the three views in a ViewHolder tag, and
 * bindView reads it back.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TBusinessCardStyleMsg;
import com.lorvelia.im.ui.IMRouter;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = TBusinessCardStyleMsg.class, showReadState = true)
public class TBusinessCardStyleProvider extends IContainerItemProvider.MessageProvider<TBusinessCardStyleMsg> {

    public static class ViewHolder {
        AsyncImageView avatar;
        TextView tvDesignerName, tvDesignerYears;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View v = LayoutInflater.from(context).inflate(R.layout.im_msg_designer, null);
        ViewHolder holder = new ViewHolder();
        holder.avatar = v.findViewById(R.id.iv_avatar);
        holder.tvDesignerName = v.findViewById(R.id.tv_designer_name);
        holder.tvDesignerYears = v.findViewById(R.id.tv_designer_years);
        v.setTag(holder);
        return v;
    }

    @Override
    public void bindView(View v, int position, TBusinessCardStyleMsg card, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The background is set on every bind because a recycled view may have been bound last to
        // a message going the other way.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            v.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_right_file);
        } else {
            v.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left_file);
        }
        // The avatar loads from coverUrl parsed as a Uri, the name field shows title, and the
        // second line shows customInfo.
        holder.avatar.setAvatar(Uri.parse(card.coverUrl));
        holder.tvDesignerName.setText(card.title);
        holder.tvDesignerYears.setText(card.customInfo);
    }

    @Override
    public Spannable getContentSummary(TBusinessCardStyleMsg card) {
        // Type 6 shows a fixed label in the summary; every other type shows customInfo unchanged.
        if (card.msgType != 6) {
            return new SpannableString(card.customInfo);
        } else {
            return new SpannableString("[设计师]");
        }
    }

    @Override
    public void onItemClick(View view, int i, TBusinessCardStyleMsg card, UIMessage message) {
        // IMRouter picks its target screen from msgType and receives the whole message serialized
        // to JSON.
        IMRouter.start(view.getContext(), card.msgType, card.toJson());
    }
}
