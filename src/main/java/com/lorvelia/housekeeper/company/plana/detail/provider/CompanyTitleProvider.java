/*
 * Binds the company title header row of a provider-based list. It splits the company title across
 * two text views so that brand and auth icons can follow the text, shows an insurance banner and
 * an auth badge, and fills a row of brand label icons. convert stores the item in titleHead, which
 * the click listeners read later, then calls bindTitle, which posts a measuring step to run after
 * layout. bindTitle, the posted step and setPlainText share headerShown, so the title is laid out
 * only once per provider instance.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.company.decoration.entity.Label;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyTitleHead;

import java.util.List;

import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import text.WidgetEventBuilder;

public class CompanyTitleProvider extends BaseItemProvider<TCompanyTitleHead, BaseViewHolder> {
    /**
     * Last bound item; the auth click listener reads it when clicked, not when bound.
     */
    private TCompanyTitleHead titleHead;
    /**
     * Set by setPlainText or by the posted split; once true, bindTitle returns early on every
     * later bind.
     */
    private boolean headerShown = false;

    @Override
    public int viewType() {
        return 22;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_item_title_plan_a;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TCompanyTitleHead data, int position) {
        // Must be assigned before bindTitle and the listeners, which all read titleHead.
        titleHead = data;
        TextView shortName = holder.getView(R.id.company_head_name);
        TextView fullName = holder.getView(R.id.company_head_name_1);
        bindTitle(shortName, fullName, titleHead);
        int checkInsurance = data.getCheckInsurance();
        // The banner's visibility follows checkInsurance == 1.
        holder.setGone(R.id.iv_head_banner, checkInsurance == 1);
        holder.getView(R.id.iv_head_banner).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                TRoute.go("homeapp://approuter/half/router?router=https%3A%2F%2Fnapp.homeservice.example%2Fmlwf%2Fpages%2Fapp%2Fsecurity.html%3FhiddenBtn%3D1%26t8t_statusbar_show_when_fullscreen%3Dtrue%26t8t_screen_full%3Dtrue");
            }
        });
        // The badge needs both a positive auth status and a cooperating head.
        boolean hasAuth = titleHead.getAuthStatus() > 0 && titleHead.getHead().isCooperate();
        // The flag lives on the data object, so rebinding the same item reports the show event
        // only once.
        if (hasAuth && !titleHead.getAuthStatusHasShow()) {
            titleHead.setAuthStatusHasShow(true);
            new WidgetEventBuilder("appWidgetShow").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName()).getEvent().setWidgethref(titleHead.getAuthStatusUrl()).setWidgetUid("cmp_auth_btn").report();
        }
        holder.setGone(R.id.company_head_auth, hasAuth);
        holder.setOnClickListener(R.id.company_head_auth, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks with an empty auth URL do nothing and report no click event.
                if (!TextUtils.isEmpty(titleHead.getAuthStatusUrl())) {
                    TRoute.go(titleHead.getAuthStatusUrl());
                    new WidgetEventBuilder("appWidgetClick").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName()).getEvent().setWidgethref(titleHead.getAuthStatusUrl()).setWidgetUid("cmp_auth_btn").report();
                }
            }
        });

        TMUIFloatLayout floatLayout = holder.getView(R.id.company_head_brand_fl);
        fillLabels(titleHead.getBrandLabel(), floatLayout);
    }


    private void fillLabels(List<Label> data, TMUIFloatLayout floatLayout) {
        // Views are recycled, so old icons are cleared before adding new ones.
        floatLayout.removeAllViews();
        if (data != null && data.size() > 0) {
            for (Label label : data) {
                if (!TextUtils.isEmpty(label.tabImage)) {
                    floatLayout.addView(createLabelIcon(label));
                }
            }
        }
        // The layout is hidden when no label had an image, even if the list was not empty.
        floatLayout.setVisibility(floatLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }



    private ImageView createLabelIcon(Label label) {
        ImageView imageView = new ImageView(mContext);
        // Each icon is a fixed 30x16 dp box.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dp2px(mContext, 30), DensityUtils.dp2px(mContext, 16));
        imageView.setLayoutParams(layoutParams);
        ImageLoader.with(mContext).load(label.tabImage).into(imageView);
        return imageView;
    }

    private void bindTitle(final TextView short_name, final TextView fullView, TCompanyTitleHead tCompanyTitleHead) {
        if (short_name == null) {
            return;
        }
        // Runs only for a non-empty item on the first successful layout.
        if (ObjectUtil.isEmpty2(tCompanyTitleHead) || headerShown) {
            return;
        }
        // The short decoration name is used only for service-cooperation companies that have one;
        // otherwise the company name is used.
        final String title = tCompanyTitleHead.isServiceCooperation() && !TextUtils.isEmpty(tCompanyTitleHead.getDecShortName()) ? tCompanyTitleHead.getDecShortName() : tCompanyTitleHead.getCompanyName();
        int extEmptySize = 0;
        int brandEmptySize = 0;

        int authStatus = tCompanyTitleHead.getAuthStatus();
        if (authStatus > 0) {
            extEmptySize = extEmptySize + 1;
        }
        List<Label> brandLabel = tCompanyTitleHead.getBrandLabel();
        if (brandLabel != null && brandLabel.size() > 0) {
            brandEmptySize = brandEmptySize + brandLabel.size();
        }
        // One placeholder slot per icon after the title: one for a positive auth status plus one
        // per brand label.
        int emptySize = extEmptySize + brandEmptySize;
        if (emptySize == 0) {
            //没有扩展字段，使用默认样式
            setPlainText(short_name, fullView, title);
        }

        // The full title is set first so the view has text while the measuring step waits for
        // layout.
        fullView.setText(title);
        final int finalBrandEmptySize = emptySize;
        // Posting defers the measuring until the view has a width.
        fullView.post(new Runnable() {
            @Override
            public void run() {
                int titleSize = title.length();
                // one placeholder character per icon shown after the title
                String emptyHolder = "图";
                StringBuilder done = new StringBuilder(title);
                for (int i = 0; i < finalBrandEmptySize; i++) {
                    done.append(emptyHolder);
                }
                int available = done.toString().length();
                Paint paint = fullView.getPaint();
                // Average character width of the title, used to estimate how many characters fit
                // on a row.
                float characterWidth = paint.measureText(title) / titleSize;
                if (characterWidth <= 0) {
                    //如果文字宽度未定义，使用默认
                    setPlainText(short_name, fullView, title);
                    return;
                }
                // A zero width, as before layout, gives 0 here and falls back to plain text.
                int perRowSize = ((int) (fullView.getWidth() / characterWidth));
                if (perRowSize <= 0) {
                    //如果每行宽度为0，使用默认
                    setPlainText(short_name, fullView, title);
                    return;
                }
                // Example: title of 10 characters plus 2 slots gives available 12; with width 300
                // and character width 40, perRowSize is 7, so count 1 and temp 5.
                int count = available / perRowSize;
                int temp = available % perRowSize;
                // When the text fills its last row exactly, that row is the one carried into
                // short_name, so it is not counted.
                if (temp == 0) {
                    count = count - 1;
                }

                if (count > 0) {
                    int position = perRowSize * count;
                    // When the last row would hold only icon slots, one title character is moved
                    // down to sit with them. Example: 13 characters plus 2 slots gives 15; with 7
                    // per row, temp is 1, so position becomes 12.
                    if (temp > 0 && temp <= finalBrandEmptySize) {
                        position = titleSize - 1;
                    }
                    // The leading part is capped at four lines.
                    int maxLine = count < 4 ? count : 4;
                    fullView.setMaxLines(maxLine);
                    // The tail of the title goes to short_name, which sits next to the icons; the
                    // head stays in fullView.
                    String endText = title.substring(position, titleSize);
                    short_name.setText(endText);
                    String startText = title.substring(0, position);
                    fullView.setText(startText);
                    fullView.setVisibility(View.VISIBLE);
                } else {
                    setPlainText(short_name, fullView, title);
                }
                headerShown = true;
            }
        });
    }

    /**
     * The whole title goes in short_name and the full view is hidden.
     */
    private void setPlainText(TextView short_name, TextView fullView, String title) {
        if (short_name == null) {
            return;
        }
        short_name.setText(title);
        fullView.setVisibility(View.GONE);
        headerShown = true;
    }

}
