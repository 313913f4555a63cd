package com.raltedex.live.module.chat.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.event.ChatExpressionModel;
import com.raltedex.live.module.common.manager.ChatExpressionManager;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FViewGroup;

/**
 * The expression panel: a grid of the expressions and a delete button; taps are told to the callback.
 */
public class ChatExpressionView extends FViewGroup
{
    public interface ExpressionCallback
    {
        void onClickExpression(ChatExpressionModel model);

        void onClickDelete();
    }

    private ExpressionCallback callback;

    public ChatExpressionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.chat_view_chat_expression);

        final FRecyclerView grid = findViewById(R.id.rv_content);
        grid.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(context, 7));
        final FSimpleRecyclerAdapter<ChatExpressionModel> adapter = new FSimpleRecyclerAdapter<ChatExpressionModel>()
        {
            @Override
            public int getLayoutId(ViewGroup parent, int viewType)
            {
                return R.layout.chat_item_chat_expression;
            }

            @Override
            public void onBindData(FRecyclerViewHolder<ChatExpressionModel> holder, int position, final ChatExpressionModel model)
            {
                ImageView image = holder.findViewById(R.id.iv_image);
                image.setImageResource(model.getResId());
                holder.itemView.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (callback != null)
                        {
                            callback.onClickExpression(model);
                        }
                    }
                });
            }
        };
        adapter.getDataHolder().a(ChatExpressionManager.getInstance().getExpressionList());
        grid.setAdapter(adapter);

        findViewById(R.id.iv_delete).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (callback != null)
                {
                    callback.onClickDelete();
                }
            }
        });
    }

    public void setCallback(ExpressionCallback callback)
    {
        this.callback = callback;
    }
}
