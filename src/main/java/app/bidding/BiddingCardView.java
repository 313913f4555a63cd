/*
 * Binds a bidding promotion card to its views. The constructor takes the entry at index type - 1
 * from the LocationManager2 bidding list, but only when the list has at least type entries. It
 * also looks up the icon, title and action views. bind() then loads the entry's picture into the
 * icon and sets the title from its paperwork text. When the entry has an Android URL, tapping the
 * card opens that URL in TWebActivity. If no entry was found, bind() leaves every view as it was.
 */
package app.bidding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.index.TBidding;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.web.TWebActivity;

import imageload.ImageLoader;

public class BiddingCardView {

    private final View itemView;
    private final Context context;
    /**
     * A 1-based slot number: it picks the list entry (type 8 reads index 7) and the page key in
     * resolvePageKey.
     */
    private final int type;
    /**
     * The only constructor sets this to false, so type 6 resolves to the list page key and bind()
     * skips its type 6 branch.
     */
    private final boolean showDetail;
    private String pageKey;
    private boolean loaded;

    public interface Callback {
    }

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView actionView;
    private TBidding bidding;

    public BiddingCardView(View itemView, Context context, int type) {
        this.context = context;
        this.itemView = itemView;
        this.type = type;
        this.showDetail = false;
        this.loaded = false;
        // With 8 entries and type 8 this reads index 7; with 7 entries bidding stays null and
        // bind() returns at once.
        if (LocationManager2.getInstance().getBiddingList().size() >= type) {
            this.bidding = LocationManager2.getInstance().getBiddingList().get(type - 1);
        }
        iconView = itemView.findViewById(R.id.img_com_layout_bidding_icon);
        titleView = itemView.findViewById(R.id.txt_com_layout_bidding_title);
        actionView = itemView.findViewById(R.id.txt_com_layout_bidding_action);
    }


    /**
     * Types not listed here leave pageKey unchanged, which is null if no earlier call set it.
     */
    private void resolvePageKey() {
        switch (type) {
            case 7:
                pageKey = "bidding_multi_pic";
                break;
            case 8:
                pageKey = "bidding_single_pic";
                break;
            case 9:
                pageKey = "bidding_diary";
                break;
            case 10:
                pageKey = "bidding_case_de";
                break;
            case 11:
                pageKey = "bidding_case_qa";
                break;
            case 12:
                pageKey = "bidding_case_ma";
                break;
            case 13:
                pageKey = "bidding_case_ev";
                break;
            case 14:
                pageKey = "bidding_case_info";
                break;
            case 15:
                pageKey = "bidding_case_list";
                break;
            case 5:
                pageKey = "bidding_subject";
                break;
            case 4:
                pageKey = "bidding_strategy";
                break;
            case 66:
                pageKey = "bidding_company_detail_design";
                break;
            case 6:
                pageKey = showDetail ? "bidding_company_detail" : "bidding_company_list";
                break;
        }
    }

    public void bind() {
        if (bidding == null) {
            return;
        }
        // This branch fills fixed texts and a drawable instead of the entry's data, and returns
        // before the URL handler is attached.
        if (type == 6 && showDetail) {
            iconView.setBackgroundResource(R.drawable.index_call_p);
            titleView.setText("让他帮我免费设计");
            actionView.setText("电话咨询");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击不做处理
                }
            });
            return;
        }
        // TextUtils.isEmpty also treats null as empty, so a missing URL keeps whatever image the
        // icon already showed.
        if (!TextUtils.isEmpty(bidding.getPic_url())) {
            ImageLoader.with(context)
                    .load(bidding.getPic_url())
                    .into(iconView);
        }
        if (!TextUtils.isEmpty(bidding.getPaperwork())) {
            titleView.setText(bidding.getPaperwork());
        }
        resolvePageKey();
        // Without a URL no listener is set here, so any listener set on itemView before stays in
        // place.
        if (!TextUtils.isEmpty(bidding.getAndroid_url())) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read when the click happens, from the entry chosen in the
                    // constructor.
                    String androidUrl = bidding.getAndroid_url();
                    TWebActivity.start(context, "", androidUrl);
                }
            });
        }

    }


}
