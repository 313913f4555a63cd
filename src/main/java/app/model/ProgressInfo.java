/*
 * Reports progress of some kind. The kind is always set and final. Whether text or a progress
 * value is also set depends on the constructor, and the unset one stays null or 0.
 */
package app.model;

public class ProgressInfo {
  public int getProgress() {
    return progress;
  }

  public int getKind() {
    return kind;
  }

  public String getText() {
    return text;
  }



  private String text;

  private int progress;

  private final int kind;

  public ProgressInfo(int kind) {
    this.kind = kind;
  }
  public ProgressInfo(int kind,String text) {
    this.kind = kind;
    this.text=text;
  }
  public ProgressInfo(int kind,int progress) {
    this.kind = kind;
    this.progress=progress;
  }
}
