/*
 * Fills the designer part of the appointment screen from a TAppointParamsDesigner by looking views
 * up directly on the activity, so the layout holding these ids must already be set. It makes the
 * designer stub visible, which inflates it, and writes a fixed greeting. It decides whether to
 * warn that the company is in another city than the selected one. It then builds a styled title
 * line from the designer and company names and hides the price title.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDesigner;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;

public class AppointDesignerBinder extends AppointDialogBase<TAppointParamsDesigner> {

    @Override
    public void fill(Activity context, TAppointParamsDesigner designer) {

        final ViewStub viewStub = context.findViewById(R.id.ll_designer_content);
        viewStub.setVisibility(View.VISIBLE);

        if (viewStub.getVisibility() != View.VISIBLE) {
            return;
        }
        final TextView priceTitle = context.findViewById(R.id.tv_price_title);
        final TextView warn = context.findViewById(R.id.txt_warn);
        final TextView txtCity = context.findViewById(R.id.txt_city);


        warn.setText("很高兴为你提供装修服务，我将尽快与你联系沟通装修细节");

        // The designer's own city wins and the shared CompanyDetailParams city is the fallback; a
        // trailing 市 is dropped, so 杭州市 becomes 杭州 before the comparison below.
        String cityName = designer.cityName;
        if (TextUtils.isEmpty(cityName)) {
            cityName = CompanyDetailParams.getInstance().getCityName();
        }
        if (!TextUtils.isEmpty(cityName)) {
            if (cityName.endsWith("市")) {
                cityName = cityName.substring(0, cityName.length() - 1);
            }
        }
        // The warning shows only for a non-empty city that differs from the selected company city;
        // its text is set either way.
        txtCity.setVisibility(!TextUtils.isEmpty(cityName) && !CityUtils2.getCompanySelectedCityName().equals(cityName) ? View.VISIBLE : View.GONE);
        String s = "当前公司位于" + (cityName) + "，可能无法为你服务";
        txtCity.setText(s);

        TextView designerTitle = context.findViewById(R.id.tv_designer_title);
        
        String string = "Hello！ 我是设计师  " + designer.designerName + "  " + designer.companyName;
        designerTitle.setText(string);
        // The plain text set just above stays if building the spans throws, for example when
        // companyName is null and indexOf fails.
        try {
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(string);
            // start is the first index of companyName in the whole line, so from there to the end
            // the text gets the colour span and 12sp size, everything before it is bold, and the
            // first five characters, Hello, are 20sp.
            int start = string.indexOf(designer.companyName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#5f6277"));
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(20, true);
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(12, true);
            spannable.setSpan(colorSpan, start, string.length(), 18);
            spannable.setSpan(styleSpan, 0, start, 33);
            
            spannable.setSpan(absoluteSizeSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(absoluteSizeSpan1, start, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            designerTitle.setText(spannable);
        } catch (Exception e) {
            
        }
        // INVISIBLE rather than GONE keeps the price title's space in the layout.
        priceTitle.setVisibility(View.INVISIBLE);
    }

}
