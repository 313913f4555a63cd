/*
 * Builds a vertical block of service rows: a centred title view followed by one inflated row per
 * service, showing its tabTitle and remark. Each call appends to what earlier calls added. The
 * name and info fields point at the last row's views, so the style setters affect only that row
 * and do nothing before any row exists.
 */
package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.company.entity.TCompanyPlatformServiceBean;

import java.util.List;

import common.DensityUtil;

public class TServiceDetailInfoView extends LinearLayout {
    private TextView nameView;
    private TextView infoView;

    public TServiceDetailInfoView(Context context) {
        this(context, null);
    }

    public TServiceDetailInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TServiceDetailInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * @param expressServiceVO 标题
     * @param services         服务列表
     * @param parent           当前viewGroup容器
     */

    public void addServiceItems(String expressServiceVO, List<TCompanyPlatformServiceBean.SpecialServiceBean> services, ViewGroup parent) {
        // A null or empty list adds nothing, not even the title, but layout is still requested.
        if (services != null && services.size() > 0) {
            addView(createInfoView(expressServiceVO));
            for (TCompanyPlatformServiceBean.SpecialServiceBean item : services) {
                // parent only supplies the row's layout params; with attachToRoot false, the row
                // is added to this view rather than to parent.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.company_service_info_item, parent, false);
                // Overwritten for each row, so after the loop these refer to the last row.
                nameView = (TextView) view.findViewById(R.id.txt_name);
                infoView = (TextView) view.findViewById(R.id.txt_info);
                nameView.setText(item.tabTitle);
                infoView.setText(item.remark);
                addView(view);
            }
        }
        requestLayout();
    }

    private View createInfoView(String expressServiceVO) {
        // This local shadows the field, so the title is never touched by setNameColor or
        // setNameSize.
        TCustomPingFangMediumTextView nameView = new TCustomPingFangMediumTextView(getContext());
        nameView.setTextColor(getResources().getColor(R.color.tmui_color_main_text));
        // The one-argument setTextSize uses sp, unlike the pixel sizes taken by the setters below.
        nameView.setTextSize(18);
        nameView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        nameView.setText(expressServiceVO);
        LayoutParams layouParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layouParams.topMargin = DensityUtil.dp2px(24);
        layouParams.bottomMargin = DensityUtil.dp2px(24);
        nameView.setLayoutParams(layouParams);
        return nameView;
    }


    public void setInfoColor(int color) {
        if (infoView != null) {
            infoView.setTextColor(color);
        }
    }

    public void setInfoSize(float size) {
        if (infoView != null) {
            // The size is taken in pixels.
            infoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        }
    }

    public void setNameColor(int color) {
        if (nameView != null) {
            nameView.setTextColor(color);
        }
    }

    public void setNameSize(float size) {
        if (nameView != null) {
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        }
    }

}
