/*
 * A single share or action entry showing an icon and a label, with a ShareType tag that callers
 * set and read back; the view itself never branches on the tag.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.utils.s;

public class SMVShareItemView extends BaseAppView
{
    /**
     * Values only label an entry for whoever reads getShareType; nothing in this view uses them.
     */
    public enum ShareType
    {
        WECHAT_FRIENDS, WECHAT, MICRO_BLOG, QQ, QQ_ZONE, REPORT_USER,
        REPORT_VIDEO, REPORT_DELETE, OPERATION_DOWLOAD, OPERATION_UNLIKE,
        OPERATION_FOLLOW, OPERATION_COPY_URL
    }

    private ImageView iconView;
    private TextView textView;


    /**
     * Null until setShareType is called.
     */
    private ShareType shareType;

    public SMVShareItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.smv_item_share_view);
        initViews();
    }

    private void initViews()
    {
        iconView = (ImageView) findViewById(R.id.smv_iv_share_icon);
        textView = (TextView) findViewById(R.id.smv_tv_share_text);
    }

    public ShareType getShareType()
    {
        return shareType;
    }

    public void setImage(int resId)
    {
        // Takes a resource id; the String overload below loads into the same icon view through
        // ImageLoader.
        s.a(iconView, resId);
    }

    public void setShareType(ShareType shareType)
    {
        this.shareType = shareType;
    }

    public void setText(int resId)
    {
        // Resolves the string resource and goes through the CharSequence overload, so both setText
        // paths end in the same call.
        setText(getResources().getString(resId));
    }

    public void setTextColor(int color)
    {
        textView.setTextColor(color);
    }

    public void setImage(String imageLinkText)
    {
        ImageLoader.load(imageLinkText).into(iconView);
    }

    public void setText(CharSequence text)
    {
        // Both setText overloads end here, passing the text to s.a with an empty string as the
        // third argument.
        s.a(textView, text, (CharSequence) "");
    }


}
