/*
 * Shows a recommended product card and forwards taps on it to a callback. The constructor inflates
 * the layout, then runs findViews, then bindListeners, which needs the views findViews has already
 * found. setCommodify binds a SMVideoCommodityModel to the views and clears the closed flag;
 * onClick sets that flag on a close tap, and showView checks it.
 */
package com.raltedex.module_small_video.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.module_small_video.model.SMVideoCommodityModel;
import com.sd.lib.dialogview.impl.BaseDialogView;
import com.sd.lib.utils.b_2;
import com.sd.lib.utils.s;
import com.sd.lib.utils.u;

import java.util.List;

public class SMVRecommendProductDialog extends BaseDialogView
{
    /**
     * Set only by a tap on the close icon and cleared by findViews and setCommodify; while it is
     * set, showView(true) returns without showing the card.
     */
    private boolean closeClicked;

    private ImageView closeView;
    private ImageView productImage;
    private TextView productTitle;
    private TextView productDetail;
    private ImageView seenPeopleImage1;
    private ImageView seenPeopleImage2;
    private TextView seenCountText;
    private ImageView gotoView;

    private SMVideoCommodityModel commodity;

    public SMVRecommendProductDialog(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_recommend_product);
        findViews();
        bindListeners();
    }

    private void bindListeners()
    {
        // The card itself listens too, so a tap anywhere on it falls to the callback branch of
        // onClick, just like a tap on the goto icon.
        setOnClickListener(this);
        closeView.setOnClickListener(this);
        gotoView.setOnClickListener(this);
    }

    private void findViews()
    {
        closeView = findViewById(R.id.iv_close);
        productImage = findViewById(R.id.iv_product);
        productTitle = findViewById(R.id.tv_product_title);
        productDetail = findViewById(R.id.tv_product_detail);
        seenPeopleImage1 = findViewById(R.id.iv_saw_people_1);
        seenPeopleImage2 = findViewById(R.id.iv_saw_people_2);
        seenCountText = findViewById(R.id.tv_saw_count);
        gotoView = findViewById(R.id.iv_goto);

        closeClicked = false;
    }

    private ProductCallback callback;

    public void hideView()
    {
        u.b(this, false);
    }

    public boolean isVisibleNow()
    {
        return getVisibility() == View.VISIBLE;
    }

    public ProductCallback getCallback()
    {
        // A no-op callback is created on first use, so onClick can call it without a null check
        // when setCallback was never called.
        if (callback == null)
        {
            callback = new ProductCallback()
            {
                @Override
                public void onProductClick(SMVideoCommodityModel commodity)
                {

                }
            };
        }
        return callback;
    }

    @Override
    public void onClick(View v)
    {
        // Only the close icon is told apart by id. Every other click source registered in
        // bindListeners reports the current commodity, which is still null if setCommodify has not
        // run.
        if (v.getId() == R.id.iv_close)
        {
            closeClicked = true;
            hideView();
        } else
        {
            getCallback().onProductClick(commodity);
        }
    }

    public void setCallback(ProductCallback callback)
    {
        this.callback = callback;
    }

    public void setCommodify(SMVideoCommodityModel commodity)
    {
        // A visible card is put through hideView before new data is bound, so it has to be shown
        // again through showView.
        if (isVisibleNow())
        {
            hideView();
        }
        this.commodity = commodity;
        // A new commodity clears an earlier close, so showView(true) will show this product even
        // if the user closed the previous one.
        closeClicked = false;

        ImageLoader.load(commodity.getCommodity_image()).into(productImage);
        List<SMVideoCommodityModel.CommodityUserBean> commodityUser = this.commodity.getCommodity_user();
        ImageLoader.load(b_2.a(commodityUser, 0).getHead_image()).into(seenPeopleImage1);
        ImageLoader.load(b_2.a(commodityUser, 1).getHead_image()).into(seenPeopleImage2);
        s.a(productTitle, (CharSequence) this.commodity.getCommodity_name(), (CharSequence) this.commodity.getCommodity_name());
        s.a(productDetail, (CharSequence) this.commodity.getCommodity_desc(), (CharSequence) this.commodity.getCommodity_desc());
        s.a(seenCountText, (CharSequence) this.commodity.getCommodity_seen(), (CharSequence) this.commodity.getCommodity_seen());
    }

    /**
     * Shows the view unless it was closed by the user and the flag is set.
     */
    public void showView(boolean bottomEnable)
    {
        if (closeClicked && bottomEnable)
        {
            return;
        }
        u.b(this, true);
    }

    public interface ProductCallback
    {
        void onProductClick(SMVideoCommodityModel commodity);
    }
}
