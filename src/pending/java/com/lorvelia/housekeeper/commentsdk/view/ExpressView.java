/*
 * Shows a paged grid of chat expression icons inside a frame layout and reports taps to a
 * callback. The constructor inflates the expression layout and looks up the pager and its
 * indicator. initViews then configures the grid, wires the adapter's click handling and loads the
 * expression list from the ChatExpressionManager singleton once. A tap on a model named "delete"
 * is reported as a delete and any other tap as the chosen expression. Taps are dropped while no
 * callback is set.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedex.live.module.chat.appview.ChatExpressionView;
import com.raltedex.live.module.common.event.ChatExpressionModel;
import com.raltedex.live.module.common.manager.ChatExpressionManager;
import com.sd.lib.adapter.c_2;
import com.sd.lib.adapter.d_2;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FGridViewPager;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

public class ExpressView extends FrameLayout{

    private Context          context;
    private View pagerContainer;
    private FGridViewPager   pager;
    private PagerIndicator   pagerIndicator;
    private ExpressAdapter adapter;
    private ChatExpressionView.Callback callback;
    private View placeholderView;


    public ExpressView(@NonNull Context context) {
        this(context,null);
    }

    public ExpressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ExpressView(@NonNull Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is kept because initViews builds the adapter with it after the views are
        // found.
        this.context = context;
        View view = View.inflate(context, R.layout.chat_view_chat_expression, null);
        this.addView(view);

        pagerContainer = view.findViewById(R.id.view_pager_container);
        pager = (FGridViewPager) view.findViewById(R.id.vpg_content);
        pagerIndicator = (PagerIndicator) view.findViewById(R.id.view_pager_indicator);
        // Must run after the lookups, since it dereferences pager and pagerIndicator.
        initViews();
    }



    private void initViews() {
        pagerIndicator.setViewPager(pager);

        // 21 items over 7 columns gives 3 rows per page, so 45 expressions span three pages, the
        // last holding 3.
        pager.setGridItemCountPerPage(21); //设置每页item数量
        pager.setGridColumnCountPerPage(7); //设置每页列数
        //设置适配器

        adapter = new ExpressAdapter(context);
        adapter.a((i, model, view) -> {
            if (callback != null) {
                // The model's name must be non-null, since equals is called on it.
                if (model.getName().equals("delete")) {
                    callback.onClickDelete();
                } else {
                    callback.onClickExpression(model);
                }
            }

        });
        pager.setGridAdapter(adapter);


        //设置数据

        List<ChatExpressionModel> list = ChatExpressionManager.getInstance().getExpressionList();
        adapter.getDataHolder().a(list);
    }

    public void setCallback(ChatExpressionView.Callback callback) {
        this.callback = callback;
    }

    private class ExpressAdapter extends d_2<ChatExpressionModel> {

        public ExpressAdapter(Context context) {
            super(context);
        }

        @Override
        public int c(int position, View contentView, ViewGroup parent) {
            return R.layout.chat_item_chat_expression;
        }

        @Override
        public void b(int position, View itemView, ViewGroup parent, final ChatExpressionModel model) {
            ImageView iv_image = c_2.a(R.id.iv_image, itemView);
            iv_image.setImageResource(model.getResId());


            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    a(model, v);
                }
            });
        }


    }

    public interface ExpressCallback{
        void onClickExpression(ChatExpressionModel model);
        void onClickDelete();
    }

}
