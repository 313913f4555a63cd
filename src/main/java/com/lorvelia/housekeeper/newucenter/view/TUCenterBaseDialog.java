/*
 * A centred 240 dp dialog with a title, a close button and a body that is either a built-in text
 * view or handed to a ContentCallback. onCreate sets up the window, initViews picks the body path,
 * and bindData fills it. Params set before creation wait for onCreate, and later ones bind at
 * once. The body path depends on whether a callback exists at creation, so it must be set before
 * showing.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.R;

import java.io.Serializable;

import common.DensityUtil;

/**
 * 弹窗基类
 * @param <T> 弹窗参数类型
 * @param <K> 操作接口回调类型
 */
public class TUCenterBaseDialog<T extends TUCenterBaseDialog.DialogContentParams,K extends TUCenterBaseDialog.ContentCallback<T>> extends Dialog {
    private TextView titleView;
    private TextView contentView;
    private T params;
    private K callback;

    /**
     * 弹窗内容参数配置回调接口
     * @param <T> 参数模型类型
     */
    public interface ContentCallback<T extends DialogContentParams> {
        void bindContent(T params);
        void configureWindow(Window window);
    }

    /**
     * 弹窗内容参数模型
     */
    public static class DialogContentParams implements Serializable {
        public String title;
        public String content;

        public DialogContentParams(String title){
            this.title = title;
        }
        public DialogContentParams(String title, String content){
            this.title = title;
            this.content = content;
        }
    }

    public TUCenterBaseDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * params must be non-null here, since its title is read unconditionally.
     */
    private void bindData(){
        titleView.setText(params.title);
        if(callback!=null)
            callback.bindContent(params);
    else
            contentView.setText(params.content);
    }
    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.bt_close).setOnClickListener(this::onCloseClicked);
        if(callback!=null){
            callback.configureWindow(getWindow());
        }else{
            // Making the ViewStub visible inflates its layout, which supplies q_content. This is
            // the only place contentView is assigned.
            ViewStub vbContent = findViewById(R.id.vb_content);
            if(vbContent!=null){
                vbContent.setVisibility(View.VISIBLE);
                if(vbContent.getVisibility() == View.VISIBLE)
                    contentView = findViewById(R.id.q_content);
            }
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public void setCallback(K callback){
        this.callback = callback;
    }
    public void setParams(T params){
        this.params = params;
        // titleView is set only in initViews, so null means onCreate has not run yet and binding
        // is left to it.
        if(titleView!=null)
            bindData();
    }
    public void setParamsAndCallback(T params,K callback){
        this.params = params;
        this.callback = callback;
        if(titleView!=null)
            bindData();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucenter_dialog_base);
        setCanceledOnTouchOutside(cancelableOnTouchOutside);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = DensityUtil.dp2px(240);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawable(getContext().getDrawable(R.drawable.home_shape_solid_white_radius_8));
        window.setAttributes(params);
        initViews();
        bindData();
    }

    public TUCenterBaseDialog(@NonNull Context context, boolean cancelableOnTouchOutside) {
        super(context);
        // Field initialisers run before this body, so the value passed here replaces the default
        // true.
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
    }
    public boolean cancelableOnTouchOutside = true;

}
