/*
 * Binds a star rating to a TMUIRatingBar and a score to a TextView. Both bind methods tile a star
 * drawable and size the bar to five star heights wide. They round the fractional part of the rank
 * to a half star when it lies in [0.3, 0.7), and on Android Q or later they write sizing values to
 * the debug log.
 */
package ui.actionbar;

import app.util.toast.TsdkLogger;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.base.R;

import common.DensityUtil;

import java.text.DecimalFormat;

public class RatingBarBinder {

    public static void resetRatingBar(TMUIRatingBar ratingBar) {

    }

    /**
     * The filled red drawable is used only for a rank of exactly 5; any other value, including
     * 4.9, gets the hollow one.
     */
    public static void bindRatingBar(TMUIRatingBar ratingCompanyStar, float starRank) {
        ratingCompanyStar.setProgressDrawableTiled(ContextCompat.getDrawable(ratingCompanyStar.getContext(), starRank == 5f
                ? R.drawable.company_rating_bar_bg_red :R.drawable.company_rating_bar_bg_hollow
        ));
        ViewGroup.LayoutParams layoutParams = ratingCompanyStar.getLayoutParams();
        // The width is five times the company_star_height dimension, one per star. getLayoutParams
        // must be non-null here, because its width field is written directly.
        layoutParams.width = (int) (5 * ratingCompanyStar.getResources().getDimension(R.dimen.company_star_height));
        ratingCompanyStar.setLayoutParams(layoutParams);

        int rankInt = (int) starRank;
        double rankD = starRank - rankInt;

        // Example: 3.4 gives rankInt 3 and rankD about 0.4, so the rating becomes 3.5. Ranks of
        // 3.2 and 3.8 are passed on unchanged.
        if (rankD >= 0.3 && rankD < 0.7) {
            starRank = rankInt + 0.5F;
        }
        ratingCompanyStar.setRating(starRank);

        // Logging runs only on API 29 and above. It reads the current width and height, which may
        // still be 0 before layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TsdkLogger.debug("company bindRatingBar " + Resources.getSystem().getDisplayMetrics().density +
                    " |  " + DensityUtil.dp2px(1) + "  :  " + ratingCompanyStar.getWidth() + " : " + ratingCompanyStar.getHeight() +
                    " ｜ " + ratingCompanyStar.getMaxHeight() + " ｜ " + ratingCompanyStar.getMaxWidth() );
        }
    }


    /**
     * Same steps as bindRatingBar, except the hollow drawable is used for every rank, including 5.
     */
    public static void bindRatingBarHollow(TMUIRatingBar ratingCompanyStar, float starRank) {
        ratingCompanyStar.setProgressDrawableTiled(ContextCompat.getDrawable(ratingCompanyStar.getContext(),
                R.drawable.company_rating_bar_bg_hollow
        ));
        ViewGroup.LayoutParams layoutParams = ratingCompanyStar.getLayoutParams();
        layoutParams.width = (int) (5 * ratingCompanyStar.getResources().getDimension(R.dimen.company_star_height));
        ratingCompanyStar.setLayoutParams(layoutParams);

        int rankInt = (int) starRank;
        double rankD = starRank - rankInt;

        if (rankD >= 0.3 && rankD < 0.7) {
            starRank = rankInt + 0.5F;
        }
        ratingCompanyStar.setRating(starRank);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TsdkLogger.debug("company bindRatingBar " + Resources.getSystem().getDisplayMetrics().density +
                    " |  " + DensityUtil.dp2px(1) + "  :  " + ratingCompanyStar.getWidth() + " : " + ratingCompanyStar.getHeight() +
                    " ｜ " + ratingCompanyStar.getMaxHeight() + " ｜ " + ratingCompanyStar.getMaxWidth() );
        }
    }

    public static void bindScoreText(TextView textScore, float score) {
        if (textScore == null) {
            return;
        }
        // The pattern #0.00# shows two or three decimals: 4.5 becomes "4.50", 4.125 stays "4.125",
        // and 0 becomes "0.00".
        final DecimalFormat format = new DecimalFormat("#0.00#");
        textScore.setText(format.format(score));
        // The colour is fixed whatever the score is.
        textScore.setTextColor(Color.parseColor("#FF5B2A"));
    }
}
