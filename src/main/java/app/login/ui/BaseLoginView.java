/*
 * Shared base for the login pages. The constructor keeps the callback only through a weak
 * reference and reads the last login record once. A subclass constructor must then call initViews,
 * which binds the shared inputs, title and switch link, wires the agreement view's check changes
 * to onPasswordShownChanged, and calls bindViews last. Clicks on the switch link and the close
 * area are handled here for every page, and release drops the view and context references.
 */
package app.login.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.module.login.bean.ModuleLoginDisplayConfig;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.LoadingDialogHelper;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginAgreementView;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginHelper;
import com.lorvelia.module.login.biz.LoginSpTool;

import java.lang.ref.WeakReference;

public abstract class BaseLoginView implements View.OnClickListener {
    public LoginAgreementView passwordWatcher;
    protected boolean accountFilled = false;

    protected EditText accountInput;

    protected EditText passwordInput;
    protected View rootView;

    protected boolean passwordShown = false;

    protected Context context;

    protected LoadingDialogHelper dialogHolder;
    /**
     * Weak, so the callback can be collected if only this view holds it; every caller null-checks
     * getCallback.
     */
    private final WeakReference<LoginCallback> listenerRef;

    protected LoginDialog dialog;
    protected ModuleLoginDisplayConfig lastLoginUser;

    public boolean isPasswordShown() {
        if (!passwordShown) {
            getCallback();
        }
        return passwordShown;
    }

    public LoginCallback getCallback() {
        if (listenerRef != null) {
            return listenerRef.get();
        }
        return null;
    }

    public BaseLoginView(Context context, LoginDialog dialog, LoginCallback callback) {
        this.context = context;
        this.listenerRef = new WeakReference<>(callback);
        this.dialog = dialog;
        this.dialogHolder = new LoadingDialogHelper(context);
        // Loaded once per view; AccountLoginView uses it for its one-time account prefill.
        this.lastLoginUser = LoginSpTool.getInstance().loadLastLoginInfo();
    }

    public View getRootView() {
        return rootView;
    }

    public void onSetup() {

    }

    /**
     * Leaves the callback reference and lastLoginUser in place; subclasses clear their own views
     * after calling this.
     */
    public void release() {
        this.context = null;
        this.accountInput = null;
        this.passwordInput = null;
        this.rootView = null;
        this.dialogHolder = null;
        this.dialog = null;
        if (passwordWatcher != null) {
            passwordWatcher.release();
        }
    }

    protected void initViews(View contentView) {
        this.rootView = contentView;
        // Both inputs are assigned before bindViews runs, so subclasses can attach watchers to
        // them.
        accountInput = rootView.findViewById(R.id.edit_account);
        passwordInput = rootView.findViewById(R.id.edit_password);

        TextView txtChangedLogin = rootView.findViewById(R.id.txt_changed_login);
        TextView txtTitle = rootView.findViewById(R.id.txt_title);
        txtChangedLogin.setText(getChangedLoginText());
        txtTitle.setText(getTitleText());
        txtChangedLogin.setOnClickListener(this);
        contentView.findViewById(R.id.layout_close).setOnClickListener(this);

        // Checkbox changes go to onPasswordShownChanged. Opening an agreement link sets
        // OneLoginHelper.agreementOpened, which makes LoginDialog leave the next back key to
        // default handling instead of treating it as a close.
        this.passwordWatcher = new LoginAgreementView(contentView, LoginAgreementView.TYPE_AGREEMENT_AND_PRIVACY_ALT, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onPasswordShownChanged(b);
            }
        }, new LoginAgreementView.AgreementListener() {
            @Override
            public void onAgreementClick(String url) {
                OneLoginHelper.agreementOpened = true;
            }
        }, false);
        // Called last, so subclasses see every shared field already set.
        bindViews(contentView);


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_changed_login) {
            // Close tells the callback first, then notifies LoginStateNotifier listeners and calls
            // sendLoginCancel, even when the callback is gone.
            onChangedLoginClick();
        } else if (v.getId() == R.id.layout_close) {
            if (getCallback() != null) {
                getCallback().onClose();
            }
            LoginStateNotifier.getInstance().notifyStateChanged();
            TUserStatusReceiverHelper.getInstance().sendLoginCancel();

        }
    }

    protected abstract void bindViews(View contentView);

    protected abstract void onPasswordShownChanged(boolean show);

    protected abstract void onChangedLoginClick();

    protected abstract String getChangedLoginText();

    protected abstract String getTitleText();
}
