package app.web.js.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.raltedex.module_common.payment.model.PaySdkModel;

/**
 * The object that the live web pages (pay and shop pages) call as window.App: pay_sdk(json) asks the app to pay
 * with the payment SDK the json names, which onPaySdk hands on on the main thread.
 */
public class WebJsHandler
{
    public static final String JS_NAME = "App";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Activity mActivity;

    public WebJsHandler(Activity activity)
    {
        mActivity = activity;
    }

    public String getName()
    {
        return JS_NAME;
    }

    public String getJsName()
    {
        return getName();
    }

    protected Activity getActivity()
    {
        return mActivity;
    }

    @JavascriptInterface
    public void pay_sdk(String json)
    {
        final PaySdkModel model = new Gson().fromJson(json, PaySdkModel.class);
        if (model == null)
        {
            return;
        }
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mActivity != null)
                {
                    onPaySdk(model);
                }
            }
        });
    }

    /**
     * A page asked to pay; the screen that can pay overrides this.
     */
    protected void onPaySdk(PaySdkModel model)
    {
    }

    /**
     * Stops handing on calls: a page's calls after this do nothing.
     */
    public void destroy()
    {
        mHandler.removeCallbacksAndMessages(null);
        mActivity = null;
    }

    public void release()
    {
        destroy();
    }
}
