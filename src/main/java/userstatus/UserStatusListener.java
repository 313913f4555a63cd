package userstatus;

/**
 * Told of the user's status as the login broadcasts report it; a listener overrides the changes
 * it cares about.
 */
public interface UserStatusListener {

    default void onForeground() {
    }

    default void onBackground() {
    }

    default void onDeleteUserInfo() {
    }

    default void onOneDay() {
    }

    default void onRefreshUser() {
    }

    default void onSignIn() {
    }

    default void onSignOut() {
    }

    default void onLoginCancel() {
    }
}
