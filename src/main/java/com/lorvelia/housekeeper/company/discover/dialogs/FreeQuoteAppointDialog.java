/*
 * Fills the free-quote appointment view. It inflates the price stub, sets fixed title, warning and
 * description text, and shows a notice when the company's city differs from the user's selected
 * city.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;

public class FreeQuoteAppointDialog extends AppointDialogBase<TAppointParams> {
    @Override
    public void fill(Activity activity, TAppointParams params) {
        ViewStub priceViewStub = activity.findViewById(R.id.ll_price_content);
        priceViewStub.setVisibility(View.VISIBLE);
        if (priceViewStub.getVisibility() == View.VISIBLE) {
            TextView tvPriceItemDes = activity.findViewById(R.id.tv_price_item_des);
            TextView tvPriceTitle = activity.findViewById(R.id.tv_price_title);
            TextView txtWarn = activity.findViewById(R.id.txt_warn);
            TextView txtCity = activity.findViewById(R.id.txt_city);
            txtWarn.setText("我们将通知装修公司尽快与你联系，沟通装修细节");
            tvPriceItemDes.setText("限时免费");
            // The parameter's city name wins; when it is empty, the shared company-detail
            // singleton supplies one.
            String cityName = TextUtils.isEmpty(params.cityName) ? CompanyDetailParams.getInstance().getCityName() : params.cityName;
            // A trailing 市 (city) suffix is dropped first, so the comparison below uses the
            // trimmed name.
            if (!TextUtils.isEmpty(cityName) && cityName.endsWith("市")){
                cityName = cityName.substring(0,cityName.length() -1);
            }
            // Hidden when no city is known or the trimmed name equals the selected city name;
            // otherwise the text below names the company's city.
            txtCity.setVisibility(TextUtils.isEmpty(cityName) || (CityUtils2.getCompanySelectedCityName().equals(cityName)) ? View.GONE : View.VISIBLE);
            txtCity.setText("当前公司位于" + cityName + "，可能无法为你服务");
            tvPriceTitle.setText("免费为我报价");
        }
    }
}
