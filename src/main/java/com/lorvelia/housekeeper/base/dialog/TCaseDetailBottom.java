package com.lorvelia.housekeeper.base.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.housekeeper.base.entity.CheckImBean;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.obtenor.tmui.common.dialog.TMUIBaseBottomDialog;

import imageload.ImageLoader;

/**
 * The case sheet of the company booking flow: the case's cover, author, description and house
 * facts, and one button. The button follows the IM check's router where it gives one, else it
 * opens the company booking page with the case's tag, position and source.
 */
public class TCaseDetailBottom extends TMUIBaseBottomDialog {

    private ButtonConfig buttonConfig;
    private CheckImBean checkImBean;

    public TCaseDetailBottom() {
    }

    public TCaseDetailBottom(ButtonConfig buttonConfig, CheckImBean checkImBean) {
        this.buttonConfig = buttonConfig;
        this.checkImBean = checkImBean;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.base_dialog_case_detail_bottom;
    }

    @Override
    public void onBindContentView(View contentView) {
        if (buttonConfig == null) {
            // Recreated by the system without its case: nothing to show.
            dismissAllowingStateLoss();
            return;
        }
        ImageView cover = contentView.findViewById(R.id.iv_case_cover);
        ImageView avatar = contentView.findViewById(R.id.iv_author_avatar);
        if (!TextUtils.isEmpty(buttonConfig.getCaseCover())) {
            ImageLoader.with(cover).load(buttonConfig.getCaseCover()).into(cover);
        }
        if (!TextUtils.isEmpty(buttonConfig.getAuthorAvatar())) {
            ImageLoader.with(avatar).load(buttonConfig.getAuthorAvatar()).into(avatar);
        }
        ((TextView) contentView.findViewById(R.id.tv_author_name)).setText(buttonConfig.getAuthorName());
        ((TextView) contentView.findViewById(R.id.tv_case_des)).setText(buttonConfig.getDes());
        StringBuilder facts = new StringBuilder();
        for (String fact : new String[]{buttonConfig.getHouseType(), buttonConfig.getArea(), buttonConfig.getStyle()}) {
            if (!TextUtils.isEmpty(fact)) {
                facts.append(facts.length() > 0 ? " · " : "").append(fact);
            }
        }
        ((TextView) contentView.findViewById(R.id.tv_case_info)).setText(facts);
        TextView book = contentView.findViewById(R.id.tv_book);
        if (checkImBean != null && !TextUtils.isEmpty(checkImBean.getButtonName())) {
            book.setText(checkImBean.getButtonName());
        } else if (!TextUtils.isEmpty(buttonConfig.getTitle())) {
            book.setText(buttonConfig.getTitle());
        }
        book.setOnClickListener(v -> {
            if (checkImBean != null && !TextUtils.isEmpty(checkImBean.getButtonRouter())) {
                TRoute.go(checkImBean.getButtonRouter());
            } else {
                CompanyBookHelper.getInstance().openCompanyBook(buttonConfig.getPTag(), buttonConfig.getPagePosition(),
                        buttonConfig.getPageSource());
            }
            dismissAllowingStateLoss();
        });
    }
}
