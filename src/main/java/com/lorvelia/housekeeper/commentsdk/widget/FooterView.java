/*
 * Footer row for a paged list: it inflates a layout holding a loading indicator and a finished
 * text, and tracks load state as the display string of a Status value. The state starts as
 * loading, and getStatus returns that string.
 */
package com.lorvelia.housekeeper.commentsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

public class FooterView extends LinearLayout {

    /**
     * Holds the display text of a Status, so state checks compare strings with equals.
     */
    private String status;

    private LinearLayout loadingView;

    private TextView loadedView;

    //状态
    public enum Status {
        LOADING("加载中"), LOAD_FAIL("加载失败"), LOADED("加载完毕");

        public String status;

        Status(String status) {
            this.status = status;
        }
    }

    public interface OnLoadFailClickListener {
    }

    /**
     * Constructor used when the view is inflated from XML; it passes a default style attribute of
     * 0.
     */
    public FooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        // attachToRoot is true, so the layout's children are added to this LinearLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_recyler_footer, this, true);
        loadingView = (LinearLayout) findViewById(R.id.loading);
        loadedView = (TextView) findViewById(R.id.loaded);
        status = Status.LOADING.status;
        loadedView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Status.LOAD_FAIL.status.equals(status)) {
                }
            }
        });
    }

    public String getStatus() {
        return status;
    }

    public void setOnLoadFailClickListener(OnLoadFailClickListener listener) {
    }
}
