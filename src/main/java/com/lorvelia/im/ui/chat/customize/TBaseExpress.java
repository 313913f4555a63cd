/*
 * Base for per-conversation presentation strategies used by TConversationFragment. It keeps the
 * fragment and a target data object, and offers overridable hooks for titles, setup, visibility,
 * message binding, menus, plugins and exit. The defaults return empty strings, null views and null
 * plugin arrays, or do nothing, so only getPageTitle must be provided. It also builds simple menu
 * views, either a text view or an icon view, that wrap their width and fill the parent's height.
 */
package com.lorvelia.im.ui.chat.customize;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.lorvelia.im.R;
import com.lorvelia.im.ui.chat.TConversationFragment;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.adapter.MessageListAdapter;

import common.DensityUtil;

public abstract class TBaseExpress<T> {
    protected TConversationFragment fragment;
    protected T data;

    public TBaseExpress(TConversationFragment fragment){
        this.fragment = fragment;
    }

    public void setTargetInfo(T data) {
        this.data = data;
    }

    /**
     * 获取用于页面更新的数据
     * @return 页面数据，使用前请先判断空指针
     */
    public T getTargetInfo(){
        return data;
    }

    public abstract String getPageTitle();

    public String getPageSubTitle(){
        return "";
    }

    public String getPageTitleLabel(){
        return "";
    }

    public void init(){

    }

    /**
     * 是否可见修改
     * @param visible 是否可见
     */
    public void onVisibleChange(boolean visible){

    }

    public void bindExpressView(View v, UIMessage message, MessageListAdapter.ViewHolder holder) {
    }

    /**
     * Null means no menu view; subclasses return a view built with the helpers below.
     */
    public View getMenus(){
        return null;
    }

    public IPluginModule[] getPlugins(){
        return null;
    }

    public void exit() {

    }

    public  View createTextMenu(Context context, String title) {
       // Defaults to grey text (#FF666666) at 17 sp.
       return createTextMenu(context, title,"#FF666666",17);
    }

    public  View createTextMenu(Context context, String title,String textColor,int textSize) {
        TextView textView = new TextView(context);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // textColor must be a #RRGGBB or #AARRGGBB value or a colour name it knows.
        textView.setTextColor(Color.parseColor(textColor));
        textView.setText(title);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }



    public  View createImageMenu(Context context, @DrawableRes int res) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(res);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // Only left padding of 15 dp, converted to pixels, separates the icon from what comes
        // before it; CENTER keeps the drawable unscaled and centred.
        imageView.setPadding(DensityUtil.dpToPx(15), 0,0,0);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    public  View createImageMenu(Context context) {
        return createImageMenu(context,R.drawable.im_icon_more);
    }

}
