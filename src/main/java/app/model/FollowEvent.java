/*
 * Builds follow-related events for the app's EventDispatcher. notifyFollowSuccess posts one built
 * with the message constructor. The other constructors build events carrying a title and source
 * uid, a follow status, or a target uid with a source id and path.
 */
package app.model;

import android.content.Context;

import app.lib.event.bus.EventDispatcher;

/**
 * Event posted on the app's event bus; each constructor fills only its own fields, leaving the rest at their
 * defaults.
 */
public class FollowEvent {
  /**
   * Posts only when success is true and followState is nonzero, so (true, 0) and (false, 1) post
   * nothing. The context argument is not used.
   */
  public static void notifyFollowSuccess(boolean success,int followState,Context context){
    if(success)
      if(followState!=0){
        EventDispatcher.getDefault().post(new FollowEvent("关注成功"));
      }
  }

  private String title;
  public FollowEvent(String title,String srcUid){
    this.title=title;
    this.srcUid=srcUid;
  }
  public FollowEvent(String title,String srcUid,int extra){
    this.title=title;
    this.srcUid=srcUid;
    this.extra=extra;
  }

  /**
   * Starts at -1, so events from constructors that take no status report -1 from getFollowStatus.
   */
  private int followStatus=-1;
  public String getTitle() {
    return title;
  }

  public int getFollowStatus() {
    return followStatus;
  }

  public FollowEvent(int followStatus) {
    this.followStatus = followStatus;
  }

  private int extra;
  /**
   * Starts as an empty string rather than null, so getMessage returns null only if null is passed
   * in.
   */
  private String message="";
  public FollowEvent(String message) {
    this.message = message;
  }

  public int getExtra() {
    return extra;
  }

  public String getMessage() {
    return message;
  }
  private String targetUid="";
  private String srcUid;
  private int sourceId;
  private String sourcePath;
  /**
   * This public field is not set by any constructor and stays false unless a caller assigns it.
   */
  public boolean isFollowed =false;
  public FollowEvent(String targetUid,int sourceId,String sourcePath) {
    this.targetUid=targetUid;
    this.sourceId=sourceId;
    this.sourcePath=sourcePath;
  }
}
