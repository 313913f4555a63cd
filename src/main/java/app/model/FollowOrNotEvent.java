/*
 * Describes a follow state between a source uid and a target uid, using the 0, 1 and 2 states
 * noted on isPositive. Static helpers turn a state into a positive test or a label. The deprecated
 * boolean is kept beside followStatus. The boolean constructor derives the status from it, and
 * setFollowStatus updates both. The int constructor sets only followStatus.
 */
package app.model;

public class FollowOrNotEvent {

  /**
   * 0 未关注 1 已关注 2 相互关注
   */
  public static boolean isPositive(int followState) {
    return followState > 0;
  }

  /**
   * A state outside 0..2, such as -1 or 3, gets the same label as state 0.
   */
  public static String getFollowLabel(int followState) {
    String[] STATUS = new String[]{"关注", "已关注", "互相关注"};
    if (followState >= 0 && followState <= 2) {
      return STATUS[followState];
    }
    return "关注";
  }


  @Deprecated
  private boolean isFollow;

  private int followStatus;

  public int getFollowStatus() {
    return followStatus;
  }

  private String targetUid;
  private final String srcUid;


  public String getTargetUid() {
    return targetUid;
  }



  @Deprecated
  public FollowOrNotEvent(boolean isFollow, String targetUid, String srcUid) {
    this.isFollow = isFollow;
    this.targetUid = targetUid;
    this.srcUid=srcUid;
    this.followStatus=isFollow?1:0;
  }
  @Deprecated
  public boolean isFollowed() {
    // A positive status returns true. Otherwise the stored boolean decides, and it is false for
    // events built with the int constructor.
    if(followStatus>0){
      return true;
    }
    return isFollow;
  }

  public FollowOrNotEvent(int followState, String targetUid, String srcUid) {
    this.followStatus = followState;
    this.targetUid = targetUid;
    this.srcUid=srcUid;
  }
  public void setFollowStatus(int followState) {
    this.followStatus = followState;
    this.isFollow=followState>0;
  }
  public String sourcePath;


  @Override
  public String toString() {
    return "TFollowOrNotEvent{" +
        "isFollow=" + isFollow +
        ", followStatus=" + followStatus +
        ", targetUid='" + targetUid + '\'' +
        ", srcUid='" + srcUid + '\'' +
        ", sourcePath='" + sourcePath + '\'' +
        '}';
  }
}
