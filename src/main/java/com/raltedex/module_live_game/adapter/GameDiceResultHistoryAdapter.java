/*
 * Binds dice-game result history rows in a RecyclerView. Each row's layout has a "latest" label
 * and three images, left, middle and right. The model's latest flag decides whether the label
 * shows, and its result decides which image is selected.
 */
package com.raltedex.module_live_game.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live_game.model.GameDiceResultHistoryModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class GameDiceResultHistoryAdapter extends FSimpleRecyclerAdapter<GameDiceResultHistoryModel> {

    public GameDiceResultHistoryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_game_dice_result_history;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<GameDiceResultHistoryModel> holder, int position, GameDiceResultHistoryModel model) {
        final TextView tv_latest = holder.findViewById(R.id.tv_latest);
        final ImageView iv_left = holder.findViewById(R.id.iv_left);
        final ImageView iv_middle = holder.findViewById(R.id.iv_middle);
        final ImageView iv_right = holder.findViewById(R.id.iv_right);

        // INVISIBLE rather than GONE keeps the label's space in the row when it is hidden.
        tv_latest.setVisibility(model.isLastest() ? View.VISIBLE : View.INVISIBLE);

        // Results 1, 2 and 3 select the left, middle and right image; for example, a result of 2
        // selects only the middle image and deselects the other two.
        final int result = model.getResult();
        if (1 == result) {
            iv_left.setSelected(true);
            iv_middle.setSelected(false);
            iv_right.setSelected(false);
        } else if (2 == result) {
            iv_left.setSelected(false);
            iv_middle.setSelected(true);
            iv_right.setSelected(false);
        } else if (3 == result) {
            iv_left.setSelected(false);
            iv_middle.setSelected(false);
            iv_right.setSelected(true);
        }
    }
}
