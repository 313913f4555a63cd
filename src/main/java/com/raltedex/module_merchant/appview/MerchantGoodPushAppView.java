/*
 * Shows a pushed goods card and an animated shopping-mall icon in the live room, and opens either
 * the goods page or the goods dialog when tapped. showGoods parses the icon animation once, binds
 * the pushed goods and keeps them in goods along with createrId. A tap on the card passes the
 * guard, reports, and opens the goods url, which is either taken from the goods or fetched from
 * the server. A tap on the icon passes the guard and shows a lazily built MerchantGoodsDialog.
 * Urls are opened in LiveWebViewActivity after an overlay permission request.
 */
package com.raltedex.module_merchant.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import core.live.room.state.LiveConfig;
import app.live.guard.action.ActionGuard;
import app.live.merchant.dialog.MerchantGoodsDialog;
import app.live.merchant.permission.PermissionRationale;
import app.live.shop.api.GoodsApi;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.module.common.interfaces.ActionCallback;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_live.report.ReportManager;
import com.raltedex.shop.model.App_pai_user_open_goods_urlActModel;
import com.raltedex.shop.model.ShopGoodsDetailModel;
import com.raltedex.shop.model.custommsg.CustomMsgShopPush;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sd.libcore.view.FControlView;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import imageload.ImageLoader;

// 直播间商品推送view
public class MerchantGoodPushAppView extends FControlView
{
    private View                        goodsContainer;
    private ImageView                   goodsImage;
    private TextView                    goodsNameView;
    private TextView                    goodsPriceView;
    private SVGAImageView               svgaView;
    private SVGAParser                  svgaLoader;
    /**
     * Set by setCreaterId and overwritten by each bound push; it is also sent when the goods url
     * is fetched.
     */
    public  String                      createrId;
    /**
     * The goods of the last bound push; it is null until then, and openGoods does nothing while it
     * is null.
     */
    private ShopGoodsDetailModel        goods;
    private MerchantGoodsDialog goodsDialog;

    public MerchantGoodPushAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    protected void initView()
    {
        setContentView(R.layout.merchant_appview_goods_push);
        findViews();
        bindListeners();
    }


    /**
     * The dialog is created once and gets createrId only then; later changes to createrId don't
     * reach an existing dialog.
     */
    private MerchantGoodsDialog getMerchantGoodsDialog()
    {
        if (goodsDialog == null)
        {
            goodsDialog = new MerchantGoodsDialog(getActivity());
            goodsDialog.setCreaterId(createrId);
        }
        return goodsDialog;
    }

    public void setCreaterId(String createrId)
    {
        this.createrId = createrId;
    }

    private void findViews()
    {
        goodsContainer = findViewById(R.id.ll_merchant_goods);
        goodsImage = findViewById(R.id.iv_goods);
        goodsNameView = findViewById(R.id.tv_goods_name);
        goodsPriceView = findViewById(R.id.tv_goods_prices);
        svgaView = findViewById(R.id.iv_svga);
        // Loops are set to Integer.MAX_VALUE so the icon animation keeps repeating.
        svgaView.setLoops(Integer.MAX_VALUE);
    }

    private void bindListeners()
    {
        goodsContainer.setOnClickListener(this);
        svgaView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // The icon's report is sent on every tap, outside the guard callback, while the card's
        // report is sent only from openGoods after the guard passes.
        super.onClick(v);
        if (v == svgaView)
        {
            ActionGuard.DEFAULT.check(getActivity(), new ActionCallback()
            {
                @Override
                public void onAction()
                {
                    super.onAction();
                    showGoodsDialog("shopping_mall_btn");
                }
            });
            ReportManager.report("shopping_mall_btn");
        } else if (v == goodsContainer)
        {
            ActionGuard.DEFAULT.check(getActivity(), new ActionCallback()
            {
                @Override
                public void onAction()
                {
                    super.onAction();
                    openGoods();
                }
            });
        }
    }

    public void setGoodsVisibility(int visibility)
    {
        goodsContainer.setVisibility(visibility);
    }

    private void bindGoods(CustomMsgShopPush shopPush, String createId)
    {
        // A null push, or a push without goods, leaves the card and the stored goods unchanged.
        if (shopPush == null)
        {
            return;
        }

        final ShopGoodsDetailModel goodsBean = shopPush.getGoods();
        if (goodsBean == null)
        {
            return;
        }

        // The card is made visible only once the goods are known.
        setGoodsVisibility(View.VISIBLE);
        goods = goodsBean;
        // Replaces createrId, so the value from setCreaterId holds only until the first bound
        // push.
        createrId = createId;

        ImageLoader.with(getContext())
                .load(goodsBean.getImgs())
                .placeholder(R.drawable.com_bg_image_loading)
                .error(R.drawable.com_bg_image_loading)
                .radius(3)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(goodsImage);

        goodsNameView.setText(goodsBean.getName());

        String priceWithFlag = "¥" + goodsBean.getPrice();
        goodsPriceView.setText(priceWithFlag);

    }

    private void requestGoodsUrl(String goodsId, String createId)
    {

        // Only status 1 opens the returned url; any other status does nothing.
        GoodsApi.requestOpenGoodsUrl(goodsId, createId, new HttpCallback<App_pai_user_open_goods_urlActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().getStatus() == 1)
                {
                    openUrlWithPermission(getActModel().getUrl());
                }
            }
        });
    }

    private void openUrlWithPermission(final String url)
    {
        // The overlay permission is requested, but the page opens either way; only a grant records
        // the permission in LiveConfig.
        AndPermission.with(getActivity())
                .overlay()
                .rationale(new PermissionRationale())
                .onGranted(new Action<Void>()
                {
                    @Override
                    public void onAction(Void aVoid)
                    {
                        LiveConfig.getInstance().setPermissionGranted(true);
                        LiveWebViewActivity.start(getActivity(), url);
                    }
                })
                .onDenied(new Action<Void>()
                {
                    @Override
                    public void onAction(Void data)
                    {
                        LiveWebViewActivity.start(getActivity(), url);
                    }
                })
                .start();
    }

    private void openGoods()
    {
        if (goods == null)
        {
            return;
        }
        // The view's context is cast to Activity, so the view must be placed in an Activity.
        Activity activity = (Activity) getContext();
        if (activity == null)
        {
            return;
        }

        ReportManager.report("commodity_btn");

        // Type 1 goods carry their own url and open directly; other types fetch the url using the
        // goods id and createrId.
        if (goods.getType() == 1)
        {
            openUrlWithPermission(goods.getUrl());
        } else
        {
            requestGoodsUrl(goods.getGoods_id(), createrId);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        svgaView.e();
    }

    public void showGoods(final CustomMsgShopPush shopPush, final String createId)
    {
        // On the first call only, the icon animation is parsed asynchronously and the goods are
        // bound when parsing completes; on a parse error nothing from that call is bound. Later
        // calls bind at once because svgaLoader is already set.
        if (svgaLoader == null)
        {
            svgaLoader = new SVGAParser(getContext());
            svgaLoader.a("merchant_ic_goods_push.svga", new SVGAParser.ParseCompletion()
            {
                @Override
                public void onError()
                {

                }

                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem)
                {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaView.setImageDrawable(drawable);
                    svgaView.d();
                    svgaView.setVisibility(View.VISIBLE);
                    bindGoods(shopPush, createId);
                }
            });
        } else
        {
            bindGoods(shopPush, createId);
        }
    }

    public void showGoodsDialog(String from)
    {
        // The dialog is refreshed and given its source before it is shown; for icon taps the
        // source is shopping_mall_btn.
        getMerchantGoodsDialog().refresh();
        getMerchantGoodsDialog().setFrom(from);
        getMerchantGoodsDialog().show();
    }

}
