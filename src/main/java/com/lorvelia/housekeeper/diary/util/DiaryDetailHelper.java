package com.lorvelia.housekeeper.diary.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.entity.locale.TDiaryDetail;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.commentsdk.net.TInteractionApi;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.obtenor.tmui.common.util.ToastUtil;
import com.obtenor.tmui.common.view.TMUINineGridView;

import java.util.List;

import imageload.ImageLoader;
import netcallback.ApiCallback;

/**
 * Binds the parts of a diary row on the diary pages (its bill list, pictures, inline comments and
 * comment count) and sends its like or unlike, telling the listener the new state.
 */
public class DiaryDetailHelper {

    /** A bill list row shows three entries until it is expanded. */
    private static final int FOLDED_LIST_SIZE = 3;

    private final Context context;
    private final DiaryDetailListener listener;
    private final ForegroundColorSpan fontColorSpan;
    private final Typeface regularTypeface;
    private final Drawable iconMore;

    private DiaryDetailHelper(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        fontColorSpan = builder.fontColorSpan;
        regularTypeface = builder.regularTypeface;
        iconMore = builder.iconMore;
    }

    /**
     * Likes the diary, or takes the like back when it is liked; on the server's answer the diary's
     * state and count change and the listener hears the new state.
     */
    public void onLikeClicked(BaseViewHolder helper, TDiaryDetail item) {
        int diaryId;
        try {
            diaryId = Integer.parseInt(item.getId());
        } catch (NumberFormatException e) {
            return;
        }
        if (TextUtils.equals(item.getIsZan(), "1")) {
            TInteractionApi.cancelObjectPraise(diaryId, "diary", String.valueOf(item.getOwnerId()), new ApiCallback<TBaseResponse>() {
                @Override
                public void onSuccess(TBaseResponse response) {
                    item.setIsZan("0");
                    item.setLikeNumber(Math.max(0, item.getLikeNumber() - 1));
                    notifyPraise(helper, item, false);
                }

                @Override
                public void onError(ApiError error) {
                    ToastUtil.show(error.getMessage());
                }
            });
        } else {
            TInteractionApi.praiseObject(diaryId, "diary", String.valueOf(item.getOwnerId()), new ApiCallback<TBaseResponse<Score>>() {
                @Override
                public void onSuccess(TBaseResponse<Score> response) {
                    item.setIsZan("1");
                    item.setLikeNumber(item.getLikeNumber() + 1);
                    notifyPraise(helper, item, true);
                }

                @Override
                public void onError(ApiError error) {
                    ToastUtil.show(error.getMessage());
                }
            });
        }
    }

    private void notifyPraise(BaseViewHolder helper, TDiaryDetail item, boolean isLike) {
        if (listener != null) {
            listener.onPraise(helper, item, isLike);
        }
    }

    /**
     * One line per bill entry (name, brand, price), the first three unless expanded; the last
     * folded line ends with the "more" arrow.
     */
    public void bindList(ViewGroup layout, List<TList> lists, boolean expand, TLocaleDetail localeDetail) {
        layout.removeAllViews();
        if (lists == null) {
            return;
        }
        int count = expand ? lists.size() : Math.min(FOLDED_LIST_SIZE, lists.size());
        for (int i = 0; i < count; i++) {
            TList entry = lists.get(i);
            SpannableStringBuilder text = new SpannableStringBuilder(entry.getName() == null ? "" : entry.getName());
            if (!TextUtils.isEmpty(entry.getBrand())) {
                int start = text.length();
                text.append("  ").append(entry.getBrand());
                if (fontColorSpan != null) {
                    text.setSpan(ForegroundColorSpan.wrap(fontColorSpan), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (!TextUtils.isEmpty(entry.getPrice())) {
                text.append("  ¥").append(entry.getPrice());
            }
            TextView line = newText(text, regularTypeface);
            if (!expand && i == count - 1 && lists.size() > count && iconMore != null) {
                line.setCompoundDrawables(null, null, iconMore, null);
            }
            layout.addView(line);
        }
    }

    /** The diary's pictures on its nine-picture grid. */
    public void bindImages(TDiaryDetail item, View gridView, List<TPic> imgs, TLocaleDetail localeDetail, int position) {
        if (!(gridView instanceof TMUINineGridView)) {
            return;
        }
        TMUINineGridView.DataAdapter<TPic> adapter = new TMUINineGridView.DataAdapter<TPic>(imgs) {
            @Override
            public View createView(@NonNull Context context) {
                ImageView view = new ImageView(context);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return view;
            }

            @Override
            public void bindView(@NonNull View view, int index, @NonNull TPic pic) {
                ImageLoader.with(view).load(pic.url).into((ImageView) view);
            }
        };
        ((TMUINineGridView) gridView).setAdapter(adapter);
    }

    /** One line per comment: the commenter's name in bold, then the text. */
    public void bindComments(ViewGroup layout, List<TDiaryDetail.IxraNia> comments) {
        layout.removeAllViews();
        for (TDiaryDetail.IxraNia comment : comments) {
            SpannableStringBuilder text = new SpannableStringBuilder();
            text.append(comment.getNickName() == null ? "" : comment.getNickName()).append("：");
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(comment.getContent() == null ? "" : comment.getContent());
            layout.addView(newText(text, regularTypeface));
        }
    }

    /** The total below the inline comments. */
    public void bindCommentCount(ViewGroup layout, int count) {
        layout.addView(newText("共" + count + "条评论", regularTypeface));
    }

    private TextView newText(CharSequence text, Typeface typeface) {
        TextView view = new TextView(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTypeface(typeface);
        view.setText(text);
        return view;
    }

    /** Hears the new like state of a diary row after the server accepted it. */
    public interface DiaryDetailListener {
        void onPraise(BaseViewHolder helper, TDiaryDetail diaryDetail, boolean isLike);
    }

    public static class Builder {
        private Context context;
        private DiaryDetailListener listener;
        private ForegroundColorSpan fontColorSpan;
        private Typeface regularTypeface;
        private Drawable iconMore;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setListener(DiaryDetailListener listener) {
            this.listener = listener;
            return this;
        }

        /** Rows read their own diary; the book, diary id and page name are not kept. */
        public Builder setLocaleDetail(TLocaleDetail localeDetail) {
            return this;
        }

        public Builder setFontColorSpan(ForegroundColorSpan fontColorSpan) {
            this.fontColorSpan = fontColorSpan;
            return this;
        }

        /** Commenters' names are set bold with a style span. */
        public Builder setBoldTypeface(Typeface boldTypeface) {
            return this;
        }

        public Builder setRegularTypeface(Typeface regularTypeface) {
            this.regularTypeface = regularTypeface;
            return this;
        }

        public Builder setIconMore(Drawable iconMore) {
            this.iconMore = iconMore;
            return this;
        }

        public Builder setDiaryId(String diaryId) {
            return this;
        }

        public Builder setPageName(String pageName) {
            return this;
        }

        public DiaryDetailHelper build() {
            return new DiaryDetailHelper(this);
        }
    }
}
