package com.lorvelia.module_share.stream;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.module_share.listener.MSOnLoginListener;

import java.util.Map;

import stream.Stream;

/**
 * Services the share module needs from the host app; DEFAULT is built through the
 * ProxyBuilder factory.
 */
public interface IShareStream extends Stream {
    IShareStream DEFAULT = new Stream.ProxyBuilder().create(IShareStream.class);

    /**
     * 获取当前登陆用户的用户id
     *
     * @return String
     */
    String getUid();

    /**
     * 获取当前登陆用户的userId
     *
     * @return String
     */
    String getUserId();


    String getName();

    @Override
    Object getTagForStream(Class clazz);

    /**
     * 判断用户是否登陆
     *
     * @return boolean 是否登陆
     */
    boolean isLogin(Activity mContext);

    /**
     * 调起登陆页面
     */
    void doLogin(Activity mContext, MSOnLoginListener listener, int request);




    /**
     * 获取java接口公共参数
     */
    Map<String, String> getJavaUrlPublicParams();


    /**
     * 当前模块，内部埋点
     *
     * @param context   上下文
     * @param eventCode 埋点code
     */
    void clickReport(Context context, String eventCode);
}
