/*
 * Wraps the GenAuthnHelper SDK for one-key login. init obtains the helper and stores the
 * credentials. preload copies the LoginOptions into the theme of the auth page. requestLogin runs
 * loginAuth and passes its result to handleTokenResult, which retries on a fixed set of codes.
 * requestAuthToken runs getPhoneInfo and maps its result onto the callback. Most methods do
 * nothing while authHelper is null, but preload dereferences it directly, so init must come first.
 */
package login2;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.lorvelia.easylogin.impl.ChinaMobileGroupErrCode;

import app.login.LoginCallback;
import app.login.OneKeyLoginSdk;
import loginconfig.LoginOptions;

import org.json.JSONObject;

public class LoginServiceImpl implements OneKeyLoginSdk {
    public String appId;
    public String appKey;
    GenAuthnHelper authHelper;
    private String tag = "EasyLogin";
    /**
     * Counts retries within one login request; a request that is not a retry resets it to 0.
     */
    public int retryCount = 0;
    /**
     * With 3, one login request makes at most four loginAuth calls: the first attempt and three
     * retries.
     */
    public int maxRetries = 3;

    @Override
    public void setPageListener(GenLoginPageInListener listener) {
        if (authHelper != null) {
            authHelper.setPageInListener(listener);
        }
    }

    @Override
    public void dismissLoginPage() {
        if (authHelper != null) {
            authHelper.quitAuthActivity();
        }
    }

    @Override
    public void requestLogin(LoginCallback callback) {
        loginInternal(callback,false);
    }

    @Override
    public void preload(Context context, LoginOptions options) {
        // Each option is copied one to one into the builder, so options must be non-null.
        GenAuthThemeConfig.Builder builder = new GenAuthThemeConfig.Builder( )
                .setStatusBar( options.getStatusBarColor( ), options.isStatusBarLightColor( ) )
                .setAuthPageWindowMode( options.getWindowWidth( ), options.getWindowHeight( ) )
                .setWindowBottom( options.getWindowBottom( ) )
                .setFitsSystemWindows( options.isFitsSystemWindows( ) )
                .setClauseLayoutResID( options.getClauseLayoutResId( ), options.getClauseReturnId( ) )
                .setAuthContentView( options.getAuthContentView( ) )
                .setNavColor( options.getNavColor( ) )
                .setNavTextColor( options.getNavTextColor( ) )
                .setNavTextSize( options.getNavTextSize( ) )
                .setNumberColor( options.getNumberColor( ) )
                .setNumberOffsetX( options.getNumberOffsetX( ) )
                .setNumFieldOffsetY( options.getNumFieldOffsetY( ) )
                .setNumberSize( options.getNumberSize( ), options.isNumberBold( ) )
                .setLogBtn( options.getLogBtnWidth( ), options.getLogBtnHeight( ) )
                .setLogBtnText( options.getLogBtnText( ) )
                .setLogBtnTextColor( options.getLogBtnTextColor( ) )
                .setLogBtnImgPath( options.getLogBtnImgPath( ) )
                .setLogBtnOffsetY( options.getLogBtnOffsetY( ) )
                .setLogBtnMargin( options.getLogBtnMarginLeft( ), options.getLogBtnMarginRight( ) )
                .setPrivacyState( options.getPrivacyState( ) )
                .setCheckBoxImgPath( options.getCheckedImgPath( ), options.getUncheckedImgPath( ), options.getCheckBoxWidth( ), options.getCheckBoxHeight( ) )
                .setPrivacyBookSymbol( options.isPrivacyBookSymbol( ) )
                .setCheckTipText( options.getCheckTipText( ) )
                .setGenCheckBoxListener( options.getCheckBoxListener( ) )
                .setLogBtnClickListener( options.getLogBtnClickListener( ) )
                .setPrivacyAlignment( options.getPrivacyTemplate( ), options.getClauseName1( ), options.getClauseUrl1( ), options.getClauseName2( ), options.getClauseUrl2( ), options.getClauseName3( ), options.getClauseUrl3( ), options.getClauseName4( ), options.getClauseUrl4( ) )
                .setPrivacyOffsetY_B( options.getPrivacyOffsetY( ) )
                .setPrivacyText( options.getPrivacyTextSize( ), options.getPrivacyTextColor( ), options.getClauseColor( ), options.isPrivacyGravityCenter( ), options.isPrivacyTextBold( ) )
                .setThemeId( options.getThemeId( ) );
        // The built theme applies to login pages shown after this call.
        authHelper.setAuthThemeConfig( builder.build( ) );
    }

    @Override
    public void init(Application application, String appId, String appKey) {
        authHelper = GenAuthnHelper.getInstance( application );
        com.cmic.gen.sdk.auth.c_2.setDebugMode( true );
        this.appId = appId;
        this.appKey = appKey;

    }

    @Override
    public void requestAuthToken(LoginCallback callback) {
        if (authHelper == null) {
            return;
        }
        authHelper.getPhoneInfo( appId, appKey, new GenTokenListener( ) {
            @Override
            public void onGetTokenComplete(int i, JSONObject json) {
                // Success needs both the SUCCESS result code and a desc of exactly "true"; if the
                // code matches but desc differs, the failure is reported with code "-1" and that
                // desc.
                if (json.optInt( "resultCode" ) == ChinaMobileGroupErrCode.SUCCESS.code) {
                    if (json.optString( "desc" ).equals( "true" )) {
                        if (callback != null) {
                            callback.onSuccess( "OK" );
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure( "-1", json.optString( "desc" ) );
                        }
                    }
                } else {
                    if (callback != null) {
                        // The numeric result code is turned into a string by concatenation; a
                        // missing field reads as 0 under optInt.
                        callback.onFailure( json.optInt( "resultCode" ) + "", json.optString( "desc" ) );
                    }
                }
            }
        } );
    }

    public void loginInternal(LoginCallback callback,boolean fromRetry) {
        if (authHelper == null) {
            return;
        }
        // A fresh request resets the counter, while a retry keeps the running count.
        if (!fromRetry)
        {
            retryCount=0;
        }
        // The SDK reports back asynchronously, and the lambda passes the original callback along
        // so that retries report to the same caller.
        authHelper.loginAuth( appId, appKey, (i, jsonObject) -> handleTokenResult( callback, i, jsonObject ) );
    }

    /**
     * Unlike requestAuthToken, this method calls callback without a null check, so the callback
     * must be non-null.
     */
    private void handleTokenResult(LoginCallback callback, int code, JSONObject object) {

        // A missing response is reported as failure code "404" before anything is read from it.
        if (object == null) {
            callback.onFailure( "404", "登录授权失败，中国移动没有返回任何数据" );
            return;
        }

        Log.w( tag, "onGetTokenComplete:" + code );

        Log.w( tag, "onGetTokenComplete:" + object.optInt( "resultCode" ) );
        int resultCode = object.optInt( "resultCode" );
        // Trace: retryCount 0 leads to retries numbered 1, 2 and 3; the next matching failure,
        // with retryCount at 3, closes the auth page and reports the failure.
        if (resultCode == ChinaMobileGroupErrCode.SWITCH_NET_FAILURE.code||resultCode == 200027 ) { //需要切网 然后重试

            if(retryCount<maxRetries)
            {
                retryCount++;
                loginInternal( callback ,true);
                // The log runs after loginInternal has returned, so it records the count already
                // taken by this retry.
                Log.w( tag, "重试:" + retryCount );
            }
            else {
                authHelper.quitAuthActivity();
                // Failures read their message from resultDesc, whereas requestAuthToken reads
                // desc.
                callback.onFailure( String.valueOf( resultCode ), object.optString( "resultDesc" ) );
            }

        } else if (resultCode == ChinaMobileGroupErrCode.SUCCESS.code) {
            // On success the token field of the response is passed to the caller.
            callback.onSuccess( object.optString( "token" ) );
            retryCount=1;
        } else if (resultCode == ChinaMobileGroupErrCode.AUTH_LOGIN_PAGE_CLOSED.code) {
            // Closing the login page is reported through its own callback rather than as a
            // failure.
            callback.onLoginPageClosed( );
        } else {
            // Any other result code is passed on as a string together with its resultDesc.
            callback.onFailure( String.valueOf( resultCode ), object.optString( "resultDesc" ) );
        }
    }




}
