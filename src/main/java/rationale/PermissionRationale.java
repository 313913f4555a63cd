package rationale;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog that tells the user why permissions are asked for: the title, the permissions' names
 * and a confirm button (which asks again) beside a cancel button.
 */
public class PermissionRationale {

    private final Context context;
    private final List<String> permissions;
    private final String title;
    private final String confirm;
    private AlertDialog dialog;
    private String cancel;
    private int titleColor = -1;
    private int confirmColor = -1;

    public PermissionRationale(Context context, List<String> permissions, String title, String confirm) {
        this.context = context;
        this.permissions = permissions;
        this.title = title;
        this.confirm = confirm;
    }

    /**
     * The form with a cancel label and two colours, as some callers write it; a null label or a
     * colour of -1 keeps the dialog's own.
     */
    public PermissionRationale(Context context, List<String> permissions, String title, String confirm,
                               String cancel, int titleColor, int confirmColor) {
        this(context, permissions, title, confirm);
        this.cancel = cancel;
        this.titleColor = titleColor;
        this.confirmColor = confirmColor;
    }

    public PermissionRationale(Context context, List<String> permissions) {
        this(context, permissions, "权限申请", "确认");
    }

    /**
     * The permissions' labels from the system, one a line; the permission's own name where the
     * system has none.
     */
    public String getMessage() {
        List<String> lines = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (String permission : permissions) {
            String label = permission;
            try {
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                CharSequence text = info.loadLabel(pm);
                if (!TextUtils.isEmpty(text)) label = text.toString();
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (!lines.contains(label)) lines.add(label);
        }
        return TextUtils.join("\n", lines);
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void show(final Runnable onConfirm, final Runnable onCancel) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(titleText())
                .setMessage(getMessage())
                .setCancelable(false)
                .setPositiveButton(confirm, (d, which) -> onConfirm.run())
                .setNegativeButton(cancel != null ? cancel : context.getText(android.R.string.cancel),
                        (d, which) -> onCancel.run())
                .create();
        dialog.show();
        if (confirmColor != -1) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(confirmColor);
    }

    private CharSequence titleText() {
        if (title == null || titleColor == -1) return title;
        SpannableString text = new SpannableString(title);
        text.setSpan(new ForegroundColorSpan(titleColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
