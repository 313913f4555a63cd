package module.live.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live_pay.model.LivePayContDataModel;
import com.sd.lib.adapter.DataHolder;
import com.sd.lib.adapter.f.b_2;

/**
 * The rows of a paid-room record list (item_pay_balance): the user, when the paid room started,
 * the list's title with the diamonds, and the time paid for; a tap goes to the item click listener.
 */
public class PayBalanceAdapter extends BaseAdapter
{
    private final Activity activity;
    private final DataHolder<LivePayContDataModel> dataHolder = new DataHolder<>(this::notifyDataSetChanged);
    private b_2<LivePayContDataModel> itemClickListener;
    private String title;

    public PayBalanceAdapter(Activity activity)
    {
        this.activity = activity;
    }

    public DataHolder<LivePayContDataModel> getDataHolder()
    {
        return dataHolder;
    }

    /**
     * The words before each row's diamonds (what the list counts: paid or charged).
     */
    public void setTitle(String title)
    {
        this.title = title;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(b_2<LivePayContDataModel> listener)
    {
        itemClickListener = listener;
    }

    @Override
    public int getCount()
    {
        return dataHolder.size();
    }

    @Override
    public LivePayContDataModel getItem(int position)
    {
        return dataHolder.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_pay_balance, parent, false);
        final LivePayContDataModel item = getItem(position);
        ((TextView) view.findViewById(R.id.tv_nick_name)).setText(item.getNick_name());
        ((TextView) view.findViewById(R.id.tv_start_time)).setText(item.getStart_time());
        ((TextView) view.findViewById(R.id.tv_type_text)).setText(title);
        ((TextView) view.findViewById(R.id.tv_total_diamonds)).setText(item.getTotal_diamonds());
        ((TextView) view.findViewById(R.id.tv_total_time_format)).setText(item.getTotal_time_format());
        view.setOnClickListener(v ->
        {
            if (itemClickListener != null)
            {
                itemClickListener.onItemClick(position, item, v);
            }
        });
        return view;
    }
}
