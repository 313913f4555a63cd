/*
 * Turns a TallyData2 into pie slices whose sweeps follow each category's share of the total price,
 * and formats prices with a ￥ prefix.
 */
package app.tally;

import android.graphics.Color;
import android.text.TextUtils;

import com.lorvelia.tally.TallyData2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieSliceBuilder {
    private double totalPrice = 0;

    public List<PieSlice> buildSlices(TallyData2 tallyInfo) {

        if (!TextUtils.isEmpty(tallyInfo.getAllPrice())) {
            // The total is truncated to one decimal, not rounded: "12.37" times 10 is 123.7,
            // intValue gives 123, and 123 / 10d is 12.3. An empty total keeps the field's previous
            // value.
            BigDecimal totalPrice = (new BigDecimal(tallyInfo.getAllPrice())).multiply(new BigDecimal("10"));
            this.totalPrice = totalPrice.intValue() / 10d;
        }

        List<PieSlice> slices = new ArrayList<>();

        List<TallyData2.CategoryListBean> moneyCategory = tallyInfo.getCategoryList();

        int startAngle = 0; // 起始角度
        for (int i = 0; i < moneyCategory.size(); i++) {
            TallyData2.CategoryListBean e = moneyCategory.get(i);

            PieSlice slice = new PieSlice();

            slice.setColor(Color.parseColor(e.getColor()));
            slice.setName(e.getCategory_1_name());
            slice.setCategoryId(e.getCategory_1());

            int sweepAngle = 0;
            double categoryPrice = Float.parseFloat(e.getCategory_price());
            double percent = categoryPrice / totalPrice;
            if (i == moneyCategory.size() - 1) {
                sweepAngle = 360 - startAngle; // 最后一个确保360度封闭
            } else {
                // Sweeps are truncated and the last slice takes the remainder: shares 0.333, 0.333
                // and 0.334 give 119, 119 and 360 - 238 = 122.
                sweepAngle = (int) (percent * 360);
            }
            slice.setStartAngle(startAngle);
            slice.setSweepAngle(sweepAngle);
            startAngle += sweepAngle;

            slices.add(slice);
        }
        return slices;
    }

    public static String formatPrice(int bussness, double price) {
        String pattern = null;
        // Type 2 drops decimals; 1 and any other value keep one. With FLOOR, 1234.56 becomes
        // ￥1,234.5, or ￥1,234 for type 2.
        if (bussness == 1) {
            pattern = ",###,##0.0";
        } else if (bussness == 2) {
            pattern = ",###,###";
        } else {
            pattern = ",###,##0.0";
        }
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(RoundingMode.FLOOR);
        // String.valueOf gives the double's shortest decimal text, so FLOOR works on 0.1 as
        // written and not on its binary expansion.
        return "￥" + df.format(new BigDecimal(String.valueOf(price)));
    }

    public double getTotalPrice() {
        return totalPrice;
    }


}
