/*
 * Shows a top card of promotions above a conversation. The fragment inflates the card hidden,
 * finds the message list of a TConversationFragment in the same fragment manager, and requests the
 * promotion list for the target id. When onSuccess gets a non-empty result, it caps the parent's
 * extend view, fills a horizontal RecyclerView with up to promotionMaxCount items, and shows the
 * first item's title, label and avatars. It then hooks the parent's message list so that scrolling
 * toward earlier rows grows the extend view. A tap on the card swaps its rlShrink and llTest
 * layouts, and listListener forces the rlShrink layout from outside.
 */
package com.lorvelia.im.ui.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.PromotionItem;
import com.lorvelia.im.repository.entity.TPromotion;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;

import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.LockScrollView;

import java.util.ArrayList;
import java.util.List;

public class TPromotionFragment extends Fragment {

    /**
     * Items built from the server result. Each initTopCard call clears and refills this list, and
     * the adapter is given this same list.
     */
    private List<PromotionItem> mGroupItems = new ArrayList<>();
    private ImageView tvCenter;
    /**
     * Message list of the conversation fragment. It is set in onViewCreated and read only in
     * listScrollListener.
     */
    private AutoRefreshListView listView;
    private RelativeLayout llTest, rlShrink;
    /**
     * Taken from the parent fragment's layout only when the result is non-empty, before the scroll
     * listener starts adding height to it.
     */
    private LockScrollView extendView;
    /**
     * Root view of the last conversation fragment found. listListener does nothing while this is
     * null.
     */
    private View parentView;

    /**
     * Next colour index handed out by giveColor. It cycles from 0 to promotionMaxCount - 1 and
     * carries over between initTopCard calls.
     */
    private int itemColor = 0;
    /**
     * Caps both the number of cards built and the length of the colour cycle.
     */
    private int promotionMaxCount = 5;

    /**
     * onViewCreated reads the target id back under the same key, so the fragment needs to be
     * created here to have its arguments.
     */
    public static TPromotionFragment getInstance(String targetId) {
        Bundle args = new Bundle();
        args.putString("targetId", targetId);
        TPromotionFragment tPromotionFragment = new TPromotionFragment();
        tPromotionFragment.setArguments(args);
        return tPromotionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching. onViewCreated hides it until promotions arrive.
        return inflater.inflate(R.layout.rc_conversation_topcard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        String targetID = getArguments().getString("targetId");
        List<Fragment> fragments = getFragmentManager().getFragments();
        // Hidden first, so the card stays invisible unless onSuccess receives a non-empty list.
        view.setVisibility(View.GONE);
        // Scans every fragment in the manager. If several conversation fragments exist, the last
        // one found wins.
        for (Fragment fragment : fragments) {
            if (fragment instanceof TConversationFragment) {
                parentView = fragment.getView();
                 listView = parentView.findViewById(R.id.rc_layout_msg_list).findViewById(R.id.rc_list);
            }
        }
        // Only a non-empty result goes on to set up the extend view and build the card.
        TCommonRepository.getInstance().getPromotionList(targetID)
                .subscribe(new TSubscriber<List<TPromotion.ResultBean>>() {
                    @Override
                    public void onSuccess(List<TPromotion.ResultBean> resultBeans) {
                        if(resultBeans.size() > 0){
                            extendView = parentView.findViewById(R.id.extend_view);
                            // Caps the extend view at 54 before any scroll adds height to it.
                            extendView.setMaxHeight(54);
                            initTopCard(view,resultBeans);
                        }
                    }
                });
        super.onViewCreated(view, savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTopCard(View topCardView, List<TPromotion.ResultBean> resultBeans) {
        topCardView.setVisibility(View.VISIBLE);
        RecyclerView groupRecyclerView = topCardView.findViewById(R.id.rc_group);
        TextView tv_label = topCardView.findViewById(R.id.tv_label);
        TextView tv_label_title = topCardView.findViewById(R.id.tv_label_title);
        // Clears earlier items so that a repeated call does not append duplicates.
        mGroupItems.clear();
        // Takes results in server order up to the cap. With 8 results and a cap of 5, only indexes
        // 0 to 4 become cards.
        for (int i = 0; i < resultBeans.size() && i < promotionMaxCount; i++) {
            PromotionItem promotionItem = new PromotionItem();
            promotionItem.setItemTitle(resultBeans.get(i).getTitle());//标题
            promotionItem.setSubtitle(resultBeans.get(i).getSubtitle());//内容
            // Leaves the avatar list unset when the result has none, which the avatar loop below
            // checks for.
            if (resultBeans.get(i).getHeadimgUrl() != null) {
                promotionItem.setHeadimgUrl(resultBeans.get(i).getHeadimgUrl());//图片
            }
            promotionItem.setItemType(resultBeans.get(i).getPromotionType());//模板类型
            promotionItem.setLabelStr(resultBeans.get(i).getLabelStr());//头像旁边文字
            promotionItem.setPromotionContent(resultBeans.get(i).getPromotionContent());
            giveColor(promotionItem);
            mGroupItems.add(promotionItem);
        }
        LinearLayoutManager layoutManger = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        groupRecyclerView.setLayoutManager(layoutManger);
        PromotionItemAdapter groupItemAdapter = new PromotionItemAdapter(getContext(), mGroupItems);
        groupRecyclerView.setAdapter(groupItemAdapter);
        tvCenter = topCardView.findViewById(R.id.center_button);
        rlShrink = topCardView.findViewById(R.id.shrink_rl);
        llTest = topCardView.findViewById(R.id.ll_test);

        //头像
        AsyncImageView[] imageView = new AsyncImageView[]{
                topCardView.findViewById(R.id.avatar3),
                topCardView.findViewById(R.id.avatar2),
                topCardView.findViewById(R.id.avatar1),
        };

        // mGroupItems holds at least one item here, because onSuccess only calls this method with
        // a non-empty result.
        tv_label_title.setText(mGroupItems.get(0).getItemTitle());
        tv_label.setText(mGroupItems.get(0).getLabelStr());
        // The first branch is the same change that listListener applies from outside.
        topCardView.findViewById(R.id.fl_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rlShrink.getVisibility() == View.GONE) {
                    rlShrink.setVisibility(View.VISIBLE);
                    llTest.setVisibility(View.GONE);
                    tvCenter.setImageResource(R.drawable.top_back_down);
                } else {
                    rlShrink.setVisibility(View.GONE);
                    llTest.setVisibility(View.VISIBLE);
                    tvCenter.setImageResource(R.drawable.top_back_up);
                }
            }
        });
        // Avatars come from the first promotion only.
        PromotionItem item = mGroupItems.get(0);
        //头像列表
        if (item.getHeadimgUrl() != null) {
            // Fills at most three views in array order. With two URLs, only avatar3 and avatar2
            // get images.
            for (int j = 0; j < item.getHeadimgUrl().size() && j < 3; j++) {
                imageView[j].setAvatar(item.getHeadimgUrl().get(j), R.drawable.default_avator);
            }
        }


        // Attached only after data is shown, so an empty result never touches listView.
        listScrollListener();


    }

    /**
     * Grows extendView by the distance the message list moves while scrolling toward earlier rows.
     */
    private void listScrollListener() {
        //监听列表滑动，向上翻动时展开顶部区域
        listView.addOnScrollListener(new AbsListView.OnScrollListener() {

            // Position and top offset from the previous callback, used as the baseline for each
            // movement delta.
            private int mLastFirstPosition = 0;
            private int mLastFirstTop = 0;
            // Smallest same-row change in a child's top offset that counts as movement. Smaller
            // jitter is ignored and leaves the baseline unchanged.
            private int touchSlop = 20;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Skips callbacks with no laid-out child, since the first child's top is the only
                // position measured.
                if (view.getChildAt(0) != null) {
                    int top = view.getChildAt(0).getTop();
                    // When the first visible row changes, only a move to an earlier row adds
                    // height; a move to a later row just resets the baseline. For example, going
                    // from row 4 with top 0 to row 3 with top -30 adds 30.
                    if (firstVisibleItem != mLastFirstPosition) {
                        if (firstVisibleItem <= mLastFirstPosition) {
                            extendView.addHeight(Math.abs(top - mLastFirstTop));
                        }
                        mLastFirstTop = top;
                    } else {
                        // Within the same row, a change beyond touchSlop adds height only when the
                        // top increased. A top going from -50 to -20 adds 30, while -20 to -50
                        // adds nothing; both reset the baseline.
                        if (Math.abs(top - mLastFirstTop) > touchSlop) {
                            if (top > mLastFirstTop) {
                                extendView.addHeight(Math.abs(top - mLastFirstTop));
                            }
                            mLastFirstTop = top;
                        }
                    }
                    mLastFirstPosition = firstVisibleItem;

                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });
    }

    /**
     * 生成轮询背景色
     */
    public void giveColor(PromotionItem promotionItem) {
        // Wraps to 0 on reaching the cap, so with a cap of 5 successive items get 0, 1, 2, 3, 4,
        // 0.
        if (itemColor == promotionMaxCount) {
            itemColor = 0;
        }
        promotionItem.setItemColor(itemColor);
        itemColor++;
    }

    /**
     * Forces the rlShrink layout and the down arrow while the card is shown. A visible card means
     * initTopCard has run, so rlShrink, llTest and tvCenter are set.
     */
    public void listListener() {
        if (parentView != null) {
            if (getView() != null) {
                if(getView().getVisibility() == View.VISIBLE){
                    if (rlShrink.getVisibility() == View.GONE) {
                        rlShrink.setVisibility(View.VISIBLE);
                        llTest.setVisibility(View.GONE);
                        tvCenter.setImageResource(R.drawable.top_back_down);
                    }
                }

            }
        }
    }

}
