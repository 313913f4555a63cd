package com.lorvelia.steward.ui.index.itemtype;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvelia.api.entity.index.TIndexListItemData.CardListBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TIndexItemTitleView;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

import java.util.List;

import imageload.ImageLoader;

/**
 * The home page's cards, a row each under its title. The login card (type 99) asks the user to sign in: a tap
 * opens the login page, or, for a user already signed in, tells the page.
 */
public class IndexCardAdapter extends BaseAdapter {

    private static final int TYPE_LOGIN = 99;

    private final List<CardListBean> cards;
    private final Activity activity;
    private final CardActionListener listener;

    public IndexCardAdapter(List<CardListBean> cards, Activity activity, ImageLoader imageLoader,
            CardActionListener listener) {
        this.cards = cards;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public CardListBean getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TIndexItemTitleView view = (TIndexItemTitleView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.index_card_item, parent, false));
        CardListBean card = getItem(position);
        if (card.getType() == TYPE_LOGIN) {
            view.setTitle(activity.getString(R.string.index_card_login));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginHelper.ensureLogined(activity)) {
                        listener.onLoginChanged();
                    }
                }
            });
        } else {
            view.setTitle(card.getTitle());
            view.setOnClickListener(null);
        }
        return view;
    }
}
