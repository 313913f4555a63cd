/*
 * Binds a list of live popularity entries into RecyclerView rows, each showing an avatar,
 * nickname, popularity score and a number. A debounced tap routes by the entry's uid and identity
 * id through UserRouteHelper. Every row inflates the same item layout into an ItemVH, whatever
 * view type getItemViewType reports. A null list gives no rows.
 */
package com.lorvelia.housekeeper.base.live.top;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.api.entity.live.LivePopBean;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.DogView;
import com.lorvelia.housekeeper.base.helper.UserRouteHelper;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;

import java.util.List;

import imageload.ImageLoader;

public class TLivePopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is stored as passed, so changes the caller makes to it appear only after a notify
     * call on this adapter.
     */
    private final List<LivePopBean.DataBean> data;

    public TLivePopAdapter(List<LivePopBean.DataBean> data) {
        this.data = data;
    }


    /**
     * Skips the memory cache and shows the default head drawable both while loading and when
     * loading fails.
     */
    private void imageLoader(ImageView imageView, String url) {
        ImageLoader.with(imageView).uri(url).skipMemoryCache().
                placeholder(R.drawable.flow_card_def_head)
                .error(R.drawable.flow_card_def_head).ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565).into(imageView);
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 0 and every later position type 1, so positions 0, 1 and 2 give 0,
        // 1 and 1. onCreateViewHolder ignores the type, so both types use the same layout.
        return position > 0 ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemVH(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.activity_live_pop_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ItemVH.
        ItemVH holder = (ItemVH) viewHolder;
        final LivePopBean.DataBean d = data.get(i);
        imageLoader(holder.head, d.getHeadImage());
        holder.name.setText(d.getNickName());
        // pop is cleared when the score is empty, so a recycled holder does not keep the previous
        // row's text.
        if (!TextUtils.isEmpty(d.getScore())) {
            // The popularity label is put in front of the score, separated by a space.
            holder.pop.setText("人气值" + " " + d.getScore());
        } else {
            holder.pop.setText("");
        }
        // String.valueOf turns the number into text; an int passed straight to setText would be
        // read as a string resource id.
        holder.num.setText(String.valueOf(d.getNum()));
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row. The final d ties the tap to this row's entry.
        holder.itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserRouteHelper.navigateByType(String.valueOf(d.getUid()), String.valueOf(d.getIdentityId()));
            }
        });
    }

    public class ItemVH extends RecyclerView.ViewHolder {

        private final DogView head;
        private final TextView name;
        private final TextView num;
        private final TextView pop;
        private final ConstraintLayout layout;
        private TextView follow;

        public ItemVH(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_item_name);
            num = itemView.findViewById(R.id.txt_item_num);
            pop = itemView.findViewById(R.id.txt_item_pop);
            head = itemView.findViewById(R.id.bog_head);
            layout = itemView.findViewById(R.id.item_layout);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (data != null) {
            return data.size();
        }
        return 0;
    }
}
