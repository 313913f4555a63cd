package app.live.text.format;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.raltedex.live.module.common.model.SMVCommentAtUserModel;

import java.util.List;

/**
 * A text with mentions: the server sends each mentioned user as the user's id inside the text;
 * each id found there is shown as the user's nick name, in the given colour (-1: the text's own).
 */
public final class AtUserTextFormatter
{
    private AtUserTextFormatter()
    {
    }

    public static CharSequence format(String content, List<SMVCommentAtUserModel> atUsers, int color)
    {
        final SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        if (atUsers == null)
        {
            return builder;
        }
        for (SMVCommentAtUserModel user : atUsers)
        {
            final String id = user.getUser_id();
            if (TextUtils.isEmpty(id))
            {
                continue;
            }
            final String name = user.getNick_name() == null ? "" : user.getNick_name();
            int start = builder.toString().indexOf(id);
            while (start >= 0)
            {
                builder.replace(start, start + id.length(), name);
                if (color != -1)
                {
                    builder.setSpan(new ForegroundColorSpan(color), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = builder.toString().indexOf(id, start + name.length());
            }
        }
        return builder;
    }
}
