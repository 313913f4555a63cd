/*
 * Each call builds a new share object for the chosen channel and passes it the same five
 * arguments: title, text, image URL, page URL and null. The copy and links are written out
 * separately in every case, so changing them means editing all five branches.
 */
package com.lorvelia.steward.react.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.lorvelia.module_share.function.MSWXCircleShareDirectly;
import com.lorvelia.module_share.function.MSWXShareDirectly;
import com.lorvelia.module_share.function.MSWeiBoShareDirectly;
import com.lorvelia.housekeeper.TMainActivity;

import qqshare.QQShareAction;
import qqshare.QZoneShareAction;

/**
 * Shares one fixed title, text, image and page link through one of five channels chosen by index, in the order of
 * the app's share types: WeChat, WeChat moments, Weibo, QQ, QQ zone.
 */
public class TShareModule  extends ReactContextBaseJavaModule {

    private TMainActivity mActivity;

    public TShareModule(TMainActivity activity, ReactApplicationContext reactContext) {

        super(reactContext);
        this.mActivity = activity;
    }

    @Override
    public String getName() {
        return "TShareModule";
    }

    /**
     * No callback is taken, so JavaScript learns nothing of whether the share succeeded or was
     * cancelled.
     */
    @ReactMethod
    public void share(int model) {
        // There is no default branch, so an index outside 0 to 4 shares nothing and reports
        // nothing.
        switch (model){
            case 0:
                // The WeChat channels (one and two) take the app's WeChat key, channels three to five
                // the activity.
                MSWXShareDirectly shareOne = new MSWXShareDirectly();
                String title = "装修验收7大坑，怎么避免";
                String con = "安心家质检管家，帮您一招搞定，验收秘籍请戳";
                shareOne.share(title,con,"http://img.anxinjia.example/front_end/pic/smallapp_share_4.jpg","http://m.anxinjia.example/anxinjia/jianli/register.html",null);
                break;
            case 1:
                MSWXCircleShareDirectly shareTwo = new MSWXCircleShareDirectly();
                String title1 = "装修验收7大坑，怎么避免";
                String con1 = "安心家质检管家，帮您一招搞定，验收秘籍请戳";
                shareTwo.share(title1,con1,"http://img.anxinjia.example/front_end/pic/smallapp_share_4.jpg","http://m.anxinjia.example/anxinjia/jianli/register.html",null);
                break;
            case 2:
                MSWeiBoShareDirectly shareThree = new MSWeiBoShareDirectly(mActivity);
                String title2 = "装修验收7大坑，怎么避免";
                String con2 = "安心家质检管家，帮您一招搞定，验收秘籍请戳";
                shareThree.share(title2,con2,"http://img.anxinjia.example/front_end/pic/smallapp_share_4.jpg","http://m.anxinjia.example/anxinjia/jianli/register.html",null);
                break;
            case 3:

                QQShareAction shareFour = new QQShareAction(mActivity);
                String title3 = "装修验收7大坑，怎么避免";
                String con3 = "安心家质检管家，帮您一招搞定，验收秘籍请戳";
                shareFour.share(title3,con3,"http://img.anxinjia.example/front_end/pic/smallapp_share_4.jpg","http://m.anxinjia.example/anxinjia/jianli/register.html",null);

                break;
            case 4:
                QZoneShareAction shareFive = new QZoneShareAction(mActivity);
                String title4 = "装修验收7大坑，怎么避免";
                String con4 = "安心家质检管家，帮您一招搞定，验收秘籍请戳";
                shareFive.share(title4,con4,"http://img.anxinjia.example/front_end/pic/smallapp_share_4.jpg","http://m.anxinjia.example/anxinjia/jianli/register.html",null);

                break;
        }

    }
}
