package model;

/**
 * Posted on the app's event bus when a user is picked from the follow list: the user's name and uid.
 */
public class SelectUserEvent {
  public final String userName;
  public final String uid;

  public SelectUserEvent(String userName, String uid) {
    this.userName = userName;
    this.uid = uid;
  }

}
