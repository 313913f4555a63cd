package app.module.shop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.msg.model.ShopMessageGetListDataListItemModel;
import com.sd.lib.adapter.DataHolder;

/**
 * The shop's trade messages, one row each: sender, text and date (layout shop_item_trade_msg).
 */
public class ShopTradeMsgAdapter extends BaseAdapter
{
    private final Activity mActivity;
    private final DataHolder<ShopMessageGetListDataListItemModel> mDataHolder = new DataHolder<>(this::notifyDataSetChanged);

    public ShopTradeMsgAdapter(Activity activity)
    {
        mActivity = activity;
    }

    public DataHolder<ShopMessageGetListDataListItemModel> getDataHolder()
    {
        return mDataHolder;
    }

    @Override
    public int getCount()
    {
        return mDataHolder.size();
    }

    @Override
    public ShopMessageGetListDataListItemModel getItem(int position)
    {
        return mDataHolder.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.shop_item_trade_msg, parent, false);
        }
        final ShopMessageGetListDataListItemModel model = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_nick_name)).setText(model.getSend_user_name());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(model.getContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(model.getCreate_date());
        return convertView;
    }
}
