package com.raltedex.live.module.common.span;

import android.text.SpannableStringBuilder;

import com.raltedex.live.module.common.event.ChatExpressionModel;
import com.raltedex.live.module.common.manager.ChatExpressionManager;
import com.sd.lib.span.g.c_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the expression keys ("[...]") in a text and hands each known one, with its place and image, to
 * onMatchImage.
 */
public abstract class ImageSpanHandler implements c_2.a_2
{
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    @Override
    public void a(SpannableStringBuilder text)
    {
        final Matcher matcher = PATTERN.matcher(text.toString());
        while (matcher.find())
        {
            final ChatExpressionModel model = ChatExpressionManager.getInstance().getExpression(matcher.group());
            if (model != null)
            {
                onMatchImage(matcher.group(), matcher.start(), matcher.end(), model.getResId(), text);
            }
        }
    }

    protected abstract void onMatchImage(String imgTag, int startIndex, int endIndex, int imgId, SpannableStringBuilder ssb);
}
