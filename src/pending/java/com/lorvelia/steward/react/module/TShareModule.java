package com.lorvelia.steward.react.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.lorvelia.share.AppConstants;
import com.lorvelia.share.channel.ShareChannelFive;
import com.lorvelia.share.channel.ShareChannelFour;
import com.lorvelia.share.channel.ShareChannelOne;
import com.lorvelia.share.channel.ShareChannelThree;
import com.lorvelia.share.channel.ShareChannelTwo;
import com.lorvelia.housekeeper.TMainActivity;

/**
 * Shares one fixed title, text, image and page link through one of five channels chosen by index.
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

    @ReactMethod
    public void share(int model) {
        // model must be 0 to 4. Any other value does nothing and gives no error.
        switch (model){
            case 0:
                // Channels one and two take the app id, while channels three to five take only the
                // activity.
                ShareChannelOne shareOne = new ShareChannelOne(mActivity, AppConstants.APP_ID);
                String title = "装修验收7大坑，怎么避免";
                String con = "安心家质检管家，帮您一招搞定，验收秘籍请戳";
                shareOne.share(title,con,"http://img.anxinjia.example/front_end/pic/smallapp_share_4.jpg","http://m.anxinjia.example/anxinjia/jianli/register.html",null);
                break;
            case 1:
                ShareChannelTwo shareTwo = new ShareChannelTwo(mActivity, AppConstants.APP_ID);
                String title1 = "装修验收7大坑，怎么避免";
                String con1 = "安心家质检管家，帮您一招搞定，验收秘籍请戳";
                shareTwo.share(title1,con1,"http://img.anxinjia.example/front_end/pic/smallapp_share_4.jpg","http://m.anxinjia.example/anxinjia/jianli/register.html",null);
                break;
            case 2:
                ShareChannelThree shareThree = new ShareChannelThree(mActivity);
                String title2 = "装修验收7大坑，怎么避免";
                String con2 = "安心家质检管家，帮您一招搞定，验收秘籍请戳";
                shareThree.share(title2,con2,"http://img.anxinjia.example/front_end/pic/smallapp_share_4.jpg","http://m.anxinjia.example/anxinjia/jianli/register.html",null);
                break;
            case 3:

                ShareChannelFour shareFour = new ShareChannelFour(mActivity);
                String title3 = "装修验收7大坑，怎么避免";
                String con3 = "安心家质检管家，帮您一招搞定，验收秘籍请戳";
                shareFour.share(title3,con3,"http://img.anxinjia.example/front_end/pic/smallapp_share_4.jpg","http://m.anxinjia.example/anxinjia/jianli/register.html",null);

                break;
            case 4:
                ShareChannelFive shareFive = new ShareChannelFive(mActivity);
                String title4 = "装修验收7大坑，怎么避免";
                String con4 = "安心家质检管家，帮您一招搞定，验收秘籍请戳";
                shareFive.share(title4,con4,"http://img.anxinjia.example/front_end/pic/smallapp_share_4.jpg","http://m.anxinjia.example/anxinjia/jianli/register.html",null);

                break;
        }

    }
}
