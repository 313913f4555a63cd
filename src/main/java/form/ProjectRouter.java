/*
 * Opens the project list route when the current user has projects and the empty-project route
 * otherwise. It does nothing when no user is signed in.
 */
package form;

import android.app.Activity;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;

public class ProjectRouter {

    public static void openProjectList(Activity activity) {
        TUser user = TUserManager.getInstance().getUser();
        if (user == null) return;
        if (user.getProjectNum() != 0) {
            TRoute.go(activity, "/project/list", 1000);
        } else {
            TRoute.go(activity, "/project/no", 1000);
        }
    }
}
