/*
 * Avatar widget: a FrameLayout with a full-size head image and a smaller badge image laid over it
 * at one of five positions. Badge size, badge position, placeholders and an optional round border
 * are read from attributes once in the constructor, and initViews builds both child views from
 * them. The setIdentify, setHeadInfo, loadImages and refreshIdentify methods each load the head
 * picture through ImageLoader and then show or hide the badge by their own rule. refreshIdentify
 * also keeps the matched identification bean for getIdentifyBean.
 */
package com.lorvelia.housekeeper.base.custom.headview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.api.entity.base.IdentifyBeanInterface;
import com.lorvelia.housekeeper.base.api.common.IdentificationUrlProvider;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;

import imageload.ImageLoader;

public class THeadView extends FrameLayout {

    private ImageView headImageView;

    private ImageView identifyImageView;

    private final int identifyPosition;

    /**
     * 是否画头像圆角
     */
    private final boolean showCircleBg;

    private Paint borderPaint;

    private int borderWidth;

    private final int identifyWidth;

    private final int identifyHeight;

    private final int headPlaceholder;

    private final int identifyPlaceholder;

    private IdentifyBeanInterface identifyBean;


    public THeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public THeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.THeadView);
        // Codes 0 to 4 pick top-start, top-end, center, bottom-start and bottom-end in initViews;
        // the default of 4 puts the badge at bottom-end.
        identifyPosition = ta.getInt(R.styleable.THeadView_identify_position, 4);
        showCircleBg = ta.getBoolean(R.styleable.THeadView_head_show_circle_bg, false);
        // -1 means the size is unset; the badge gets a fixed size only when both width and height
        // are given, and otherwise wraps its content.
        identifyWidth = (int) ta.getDimension(R.styleable.THeadView_identify_width,-1);
        identifyHeight = (int) ta.getDimension(R.styleable.THeadView_identify_height,-1);
        // -1 means no placeholder; initViews sets an image only for a real resource id, here and
        // for the badge placeholder below.
        headPlaceholder = ta.getResourceId(R.styleable.THeadView_head_placeholder,-1);
        identifyPlaceholder = ta.getResourceId(R.styleable.THeadView_identify_placeholder,-1);
        ta.recycle();
        initViews();
    }

    public void setIdentify(@NonNull TIdentifyEntity identify) {
        // An empty head URL leaves the current head image, including any placeholder, untouched.
        if (!TextUtils.isEmpty(identify.getIdentificationHead())) {
            ImageLoader.with(getContext())
                    .request()
                    .placeholder(R.drawable.icon_head_photo_default)
                    .error(R.drawable.icon_head_photo_default)
                    .uri(identify.getIdentificationHead())
                    .into(headImageView);
        }
        // Only status 1 shows the badge; any other status hides it and removes it from layout.
        if (identify.getIdentificationStatus() == 1) {
            identifyImageView.setVisibility(View.VISIBLE);
            ImageLoader.with(getContext()).uri(identify.getIdentificationPic()).into(identifyImageView);
        } else {
            identifyImageView.setVisibility(View.GONE);
        }
    }


    /**
     * The head picture from its url, and the badge that the launch config names for the
     * identification type and sub-category; type -1 (no identification) shows none.
     */
    public void setHeadInfo(String headUrl, int type, int subCategory) {
        // Unlike setIdentify and loadImages, this requests the head image even when headUrl is
        // empty.
        ImageLoader.with(getContext())
                .request()
                .placeholder(R.drawable.icon_head_photo_default)
                .error(R.drawable.icon_head_photo_default)
                .uri(headUrl)
                .into(headImageView);
        String badge = type == -1 ? "" : new IdentificationUrlProvider().getGetIdentificationUrl(type, subCategory);
        if (TextUtils.isEmpty(badge)) {
            identifyImageView.setVisibility(View.GONE);
        } else {
            identifyImageView.setVisibility(View.VISIBLE);
            ImageLoader.with(getContext()).uri(badge).into(identifyImageView);
        }
    }

    private void initViews() {
        headImageView = new ImageView(getContext());
        LayoutParams fp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        headImageView.setLayoutParams(fp);
        identifyImageView = new ImageView(getContext());
        LayoutParams ip;
        if(identifyWidth != -1 && identifyHeight != -1) {
            ip = new LayoutParams(identifyWidth,identifyHeight);
        } else {
            ip = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        }
        // Codes outside 0 to 4 leave the LayoutParams' default gravity in place.
        switch (identifyPosition) {
            case 0:
                ip.gravity = Gravity.TOP | Gravity.START;
                break;
            case 1:
                ip.gravity = Gravity.TOP | Gravity.END;
                break;
            case 2:
                ip.gravity = Gravity.CENTER;
                break;
            case 3:
                ip.gravity = Gravity.BOTTOM |  Gravity.START;
                break;
            case 4:
                ip.gravity = Gravity.BOTTOM |  Gravity.END;
                break;
        }
        identifyImageView.setLayoutParams(ip);

        // 设置头部点位图
        if(headPlaceholder != -1) {
            headImageView.setImageResource(headPlaceholder);
        }

        // 设置圆角
        if (showCircleBg) {
            // The 2 px inset leaves room for the ring that dispatchDraw paints; without
            // showCircleBg, borderWidth stays 0 and the head image fills the view.
            borderWidth = 2;
            headImageView.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
        }

        // 设置认证占位符
        if(identifyPlaceholder != -1) {
            identifyImageView.setImageResource(identifyPlaceholder);
        }

        // The head is added first so the badge draws on top of it.
        addView(headImageView);
        addView(identifyImageView);
        // The paint is set up after borderWidth is settled, so its stroke is 2 px when the ring is
        // shown and 0 otherwise.
        borderPaint = new Paint();
        borderPaint.setColor(getContext().getResources().getColor(R.color.tmui_color_line));
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The ring is drawn before the children, so the head image and badge paint over it. Its
        // center and radius both come from the measured height: a height of 100 gives a center of
        // (50, 50) and a radius of 48, and the 2 px stroke straddles that circle.
        if (showCircleBg) {
            float radius = getMeasuredHeight() / 2.0f;
            canvas.drawCircle(radius, radius, radius - borderWidth, borderPaint);
        }
        super.dispatchDraw(canvas);
    }


    /**
     * Works like setIdentify, but takes the head URL, the status and the badge URL as separate
     * arguments; only 1 shows the badge.
     */
    public void loadImages(String headImage, int identify,String identifyImageUrl) {
        if (!TextUtils.isEmpty(headImage)) {
            ImageLoader.with(getContext()).request()
                    .placeholder(R.drawable.icon_head_photo_default)
                    .error(R.drawable.icon_head_photo_default)
                    .uri(headImage)
                    .into(headImageView);
        }
        if (identify == 1) {
            identifyImageView.setVisibility(View.VISIBLE);
            ImageLoader.with(getContext()).uri(identifyImageUrl).into(identifyImageView);
        } else {
            identifyImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新认证信息
     * @param headImage 头部URL
     * @param identify 认证类型 -1 为无认证
     */
    public IdentifyBeanInterface refreshIdentify(String headImage, int identify, int userId) {
        // Cleared first so that the return value and getIdentifyBean reflect only this call; the
        // result stays null when there is no identification or no matching bean.
        identifyBean = null;
        //设置头像
        ImageLoader.with(getContext().getApplicationContext())
                .request().placeholder(R.drawable.icon_head_photo_default)
                .error(R.drawable.icon_head_photo_default)
                .uri(headImage)
                .into(headImageView);
        //没有认证
        if (identify == -1) {
            identifyImageView.setVisibility(View.GONE);
            return identifyBean;
        }
        //没有资格认证
        if ((identifyBean = CommonIdentifyView.Companion.findBean(identify,userId)) == null) {
            identifyImageView.setVisibility(View.GONE);
        } else {
            //展示认证标识
            identifyImageView.setVisibility(View.VISIBLE);
            ImageLoader.with(getContext().getApplicationContext()).uri(identifyBean.getLeftImageUrl()).into(identifyImageView);
        }
        return identifyBean;
    }

    public ImageView getHeadImageView() {
        return headImageView;
    }

    public IdentifyBeanInterface getIdentifyBean() {
        return identifyBean;
    }

    public ImageView getIdentifyImageView() {
        return identifyImageView;
    }
}
