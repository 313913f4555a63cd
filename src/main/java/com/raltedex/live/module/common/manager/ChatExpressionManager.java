package com.raltedex.live.module.common.manager;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.raltedex.live.R;
import com.raltedex.live.module.common.event.ChatExpressionModel;
import com.sd.lib.context.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The expressions that texts may hold, from the arrays live_expression_keys and live_expression_images.
 */
public class ChatExpressionManager
{
    private static ChatExpressionManager instance;

    private final List<ChatExpressionModel> expressionList = new ArrayList<>();

    public static synchronized ChatExpressionManager getInstance()
    {
        if (instance == null)
        {
            instance = new ChatExpressionManager();
        }
        return instance;
    }

    private ChatExpressionManager()
    {
        final Resources resources = b_2.a().getResources();
        final String[] keys = resources.getStringArray(R.array.live_expression_keys);
        final TypedArray images = resources.obtainTypedArray(R.array.live_expression_images);
        for (int i = 0; i < keys.length; i++)
        {
            expressionList.add(new ChatExpressionModel(keys[i], images.getResourceId(i, 0)));
        }
        images.recycle();
    }

    public List<ChatExpressionModel> getExpressionList()
    {
        return Collections.unmodifiableList(expressionList);
    }

    /**
     * The expression of the key, null when none has it.
     */
    public ChatExpressionModel getExpression(String key)
    {
        for (ChatExpressionModel model : expressionList)
        {
            if (model.getKey().equals(key))
            {
                return model;
            }
        }
        return null;
    }
}
