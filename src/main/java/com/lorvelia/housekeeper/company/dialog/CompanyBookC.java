/*
 * Shows a bottom sheet offering two follow-ups for an existing clue, a later phone call or sending
 * by WeChat, as toggleable cards. setClueInfo supplies the clue id, page and routing flag and
 * should run before the view is created, because onViewCreated ends with getWXRouter(false), which
 * fetches and caches the WeChat route for that clue. Tapping a card records a clue through
 * CompanyBookHelper, shows the click cover and calls getWXRouter(true), which either toasts and
 * closes or navigates to the cached or fetched route. Each path that closes the sheet after a
 * choice calls onToggle(true); the close button calls onToggle(false).
 */
package com.lorvelia.housekeeper.company.dialog;

import common.ToastUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.BaseDispatchPath;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

public class CompanyBookC extends TMUIBottomDialog {

    /**
     * Its click listener does nothing, so it consumes taps that land on it; it is made visible
     * after the first card tap.
     */
    private View clickCover;
    private DialogResultListener callback;
    /**
     * Stays 0 until setClueInfo is called, and that value is what the route request sends.
     */
    private int clueId;
    /**
     * Filled by the fetch in onViewCreated or by a dispatching fetch; a non-empty value lets a
     * later choice navigate without another request.
     */
    private String wxRouter;
    private int wechatPage;
    private String cacheId;
    private int pageSource;
    /**
     * Only the value 1 lets a choice go on to WeChat routing; any other value ends the choice with
     * a toast.
     */
    private int isGroundCity;

    private void report(AppWidgetEvent event) {
        if (null != event) {
            event.report();
        }
    }

    /**
     * The click listener calls setItem again on the same view with a null listener, which installs
     * a listener without clickListener, so only the first tap on each card records a clue and
     * routes; later taps only flip the styling and show the cover.
     */
    private void setItem(View itemView, ItemInfo itemInfo, View.OnClickListener clickListener) {
        if (null != itemView) {
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitle.setText(itemInfo.title);

            TextView tvSubTitle = itemView.findViewById(R.id.tv_title_sub);
            tvSubTitle.setText(itemInfo.subTitle);

            ImageView iconView = itemView.findViewById(R.id.iv_icon);
            iconView.setBackgroundResource(itemInfo.iconRes);

            ImageView tvSubIcon = itemView.findViewById(R.id.tv_title_sub_icon);
            ImageView iconBottom = itemView.findViewById(R.id.iv_bottom_icon);

            // Selected cards get the green background, selected sub and bottom icons and a #04C476
            // title; unselected ones revert to the grey background and #1A1C1A.
            if (itemInfo.selected) {
                itemView.setBackgroundResource(R.drawable.company_e6fcf3_04c476_r12);
                tvSubIcon.setSelected(true);
                iconBottom.setSelected(true);
                tvTitle.setTextColor(Color.parseColor("#04C476"));
            } else {
                itemView.setBackgroundResource(R.drawable.base_f6f8f6_r12);
                tvSubIcon.setSelected(false);
                iconBottom.setSelected(false);
                tvTitle.setTextColor(Color.parseColor("#1A1C1A"));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared ItemInfo is flipped in place, so the next restyle reads the new
                    // state.
                    itemInfo.selected = !itemInfo.selected;
                    setItem(v, itemInfo, null);
                    // The cover is shown before the card's own listener runs, so it is visible
                    // while the clue is recorded and the route is resolved.
                    clickCover.setVisibility(View.VISIBLE);
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
        }
    }

    private void setWhiteNavigationBar(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Empty top layer; the white layer is inset by the screen height so it only covers the area below it
            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);

            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            LayerDrawable windowBackground = new LayerDrawable(layers);
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.company_dialog_test_c;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            setWhiteNavigationBar(getDialog());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickCover = view.findViewById(R.id.id_click_cover);
        clickCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("company_home_add_wechat_options_sheet_btn").setWidgetTitle("关闭").report();
                dismiss();
                // Here the sheet is dismissed before the listener is told, with onToggle(false)
                // because no choice was made.
                if (callback != null) {
                    callback.onToggle(false);
                }
            }
        });
        // Both cards start unselected, so the first tap selects the card it lands on.
        ItemInfo itemInfo0 = new ItemInfo("稍后电话领取", "1对1沟通，报价更精准", R.drawable.company_book_icon_call, false);
        ItemInfo itemInfo1 = new ItemInfo("加微信自动发送", "即刻获取，随时查看", R.drawable.company_book_icon_wx, false);

        View call0Layout = view.findViewById(R.id.layout_call);
        setItem(call0Layout, itemInfo0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call card records type 1 and the WeChat card below records type 2, both with
                // the cacheId and pageSource from setClueInfo.
                CompanyBookHelper.insertClue(getContext(), 1, cacheId, pageSource);
                AppWidgetClickEvent.build().setWidgetUid("company_home_add_wechat_options_sheet_btn").setWidgetTitle("稍后电话领取").report();
                getWXRouter(true);
            }
        });


        View wx1Layout = view.findViewById(R.id.layout_wx);
        setItem(wx1Layout, itemInfo1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyBookHelper.insertClue(getContext(), 2, cacheId, pageSource);
                AppWidgetClickEvent.build().setWidgetUid("company_home_add_wechat_options_sheet_btn").setWidgetTitle("加微信自动发送").report();
                getWXRouter(true);
            }
        });
        AppWidgetShowEvent.build().setWidgetUid("company_home_add_wechat_options_sheet_btn").setWidgetTitle("稍后电话领取").report();
        AppWidgetShowEvent.build().setWidgetUid("company_home_add_wechat_options_sheet_btn").setWidgetTitle("加微信自动发送").report();
        AppWidgetShowEvent.build().setWidgetUid("company_home_add_wechat_options_sheet_btn").setWidgetTitle("关闭").report();
        // With dispatch false this only fetches and caches the route: nothing is shown, no
        // navigation happens and an error is ignored.
        getWXRouter(false);
    }

    private void getWXRouter(boolean dispatch) {
        // Example: with isGroundCity 0 a tap shows the toast, dismisses and calls onToggle(true)
        // without any request.
        if (dispatch && isGroundCity != 1) {
            //提交成功，稍后装修顾问将与您联系
            ToastUtils.show("提交成功，稍后装修顾问将与您联系");
            dismiss();
            if (callback != null) {
                callback.onToggle(true);
            }
            return;
        }
        // With a cached router the sheet navigates immediately. Otherwise it fetches the route,
        // and for a dispatch it navigates only if a non-empty URL comes back. On an error the
        // recorded clue is confirmed with a toast and the sheet closes; on an empty URL the sheet
        // stays open behind the cover.
        if (dispatch && !TextUtils.isEmpty(wxRouter)) {
            TRoute.go(wxRouter);
            dismiss();
            if (callback != null) {
                callback.onToggle(true);
            }
        } else {
            // The request uses clueId and wechatPage from setClueInfo.
            TBaseAPI.getWechatRouter(clueId, wechatPage, new ResponseCallback<BaseDispatchPath>() {
                @Override
                public void onSuccess(BaseDispatchPath baseDispatchPath) {
                    if (!TextUtils.isEmpty(baseDispatchPath.getRouterUrl())) {
                        wxRouter = baseDispatchPath.getRouterUrl();
                        if (dispatch) {
                            TRoute.go(wxRouter);
                            dismiss();
                            if (callback != null) {
                                callback.onToggle(true);
                            }
                        }
                    }
                }

                @Override
                public void onError(ApiError error) {
                    if (dispatch) {
                        ToastUtils.show("提交成功，稍后装修顾问将与您联系");
                        dismiss();
                        if (callback != null) {
                            callback.onToggle(true);
                        }
                    }
                }
            });
        }
    }

    public void setCallback(DialogResultListener callback) {
        this.callback = callback;
    }

    /**
     * The first argument is stored as clueId, the id sent with the route request.
     */
    public void setClueInfo(int validHouseExistClueId, /*线索id*/ int wechatPage, String cacheId, int pageSource, int isGroundCity) {
        clueId = validHouseExistClueId;
        this.wechatPage = wechatPage;
        this.cacheId = cacheId;
        this.pageSource = pageSource;
        this.isGroundCity = isGroundCity;
    }

    /**
     * Commits a removal of this fragment before calling show(); exceptions from either step are
     * swallowed, so a failed show is silent.
     */
    public void showDialog(FragmentManager supportFragmentManager) {
        try {
            if (null != supportFragmentManager) {
                supportFragmentManager.beginTransaction().remove(this).commit();
                show();
            } else {
                show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Mutable display state for one card; setItem reads all four fields and its click listener
     * flips selected.
     */
    public static class ItemInfo {
        public String title;
        public String subTitle;
        public int iconRes;
        public boolean selected;

        public ItemInfo(String title, String subTitle, int iconRes, boolean selected) {
            this.title = title;
            this.subTitle = subTitle;
            this.iconRes = iconRes;
            this.selected = selected;
        }
    }

}
