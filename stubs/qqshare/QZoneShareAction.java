// Stand-in for the app's QQ-zone share action over the Tencent QQ open SDK (not served): QQ zone
// shares go through the QQ app, as QQShareAction's do.
package qqshare;

import android.app.Activity;

public class QZoneShareAction extends QQShareAction {

    public QZoneShareAction(Activity activity) {
        super(activity);
    }
}
