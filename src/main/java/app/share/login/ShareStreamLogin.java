/*
 * Supplies the share module with the host app's login flow and user data. isLogin sends login
 * either to a 3D web login or to the app's login check; doLogin runs the login check and then
 * reports the current user to the listener held by the share helper, either from a login success
 * callback or at once. The user getters fall back to empty strings when no user exists.
 */
package app.share.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.web.I3DWebApi;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginResultCallback;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.bean.MSTUser;
import com.lorvelia.module_share.listener.MSOnLoginListener;
import com.lorvelia.module_share.stream.IShareStream;
import stream.Stream;

import java.util.Map;

public class ShareStreamLogin implements IShareStream {

	@Override
	public boolean isLogin(Activity activity) {
		// In the web process with no user, login goes through the 3D web API, using the page's URL
		// when the activity is a TBaseWebActivity and the fixed default URL otherwise.
		if (AppUtil.isWebProcess() && TUserManager.getInstance().getUser() == null) {
			String url = "https://openapi.homeapp.example/app/goto/roam?fromTag=app_3d_tab&urlAction=screen3dFull&t8t_screen_full=true";

			if (activity instanceof TBaseWebActivity) {
				TBaseWebActivity tBaseActivity = (TBaseWebActivity) activity;
				url = tBaseActivity.url;
			}
			loginThreeDWeb(url);
		} else {
			TLoginRetardationActivity.checkLogin(activity);
		}

		// Returns true when no user is present after the call, so a login that has only been
		// started here still yields true.
		return TUserManager.getInstance().getUser() == null;
	}

	@Override
	public Object getTagForStream(Class aClass) {
		return null;
	}

	@Override
	public void doLogin(Activity activity, MSOnLoginListener onLoginListener, final int type) {
		// When checkLogin returns true, notification waits for the login helper's success
		// callback; otherwise it happens at once.
		if (TLoginRetardationActivity.checkLogin(activity)) {
			MSTShareHelper.getInstance().setShouldCleanData(false);
			LocationManager2.getInstance().getLoginHelper()
					.addCallback(new LoginResultCallback() {
						@Override
						public void onSuccess() {
							notifyLogin(type);
						}
					});
		} else {
			notifyLogin(type);
		}
	}

	private void notifyLogin(int type) {
		// Type 0 reports nothing; for any other type getUser() must be non-null here, as its
		// fields are read directly.
		if (type == 0) {
			return;
		}
		MSOnLoginListener onLoginListener = MSTShareHelper.getInstance().getMsOnLoginListener();
		MSTUser msUser = new MSTUser();
		msUser.setUserId(TUserManager.getInstance().getUser().getUserId());
		msUser.setUsername(TUserManager.getInstance().getUser().getUsername());
		if (onLoginListener != null) {
			onLoginListener.onLogin(type, msUser);
		}
	}

	@Override
	public void clickReport(Context context, String url) {
		// A null or empty URL opens nothing.
		if (!TextUtils.isEmpty(url)) {
			TWebActivity.start(context, "", url);
		}

	}

	@Override
	public String getUserId() {
		// An empty string stands for no signed-in user, here and in getName.
		return TUserManager.getInstance().getUser() != null ? TUserManager.getInstance().getUser().getUserId() : "";
	}

	@Override
	public String getName() {
		return TUserManager.getInstance().getUser() != null ? TUserManager.getInstance().getUser().getUsername() : "";
	}

	@Override
	public String getUid() {
		return TUserManager.getInstance().getuid();
	}

	@Override
	public Map<String, String> getJavaUrlPublicParams() {
		return CommonParams.getPublicParams();
	}

	private void loginThreeDWeb(String url) {
		I3DWebApi i3DWebApi = TCommunicateApi.getInstance().getRemoteApi(I3DWebApi.class);
		// If no remote I3DWebApi is registered, the login request is dropped without notice.
		if (i3DWebApi != null) {
			i3DWebApi.loginAuthFrom3DWeb(url);
		}
	}
}
