/*
 * Holds one system message: creation time, content, display time text and an int read flag, with
 * plain accessors. Unlike SystemMessageBean, getCreate_time returns the stored value without
 * scaling.
 */
package com.raltedex.live.module.msg.model;

public class SystemMessageModel {

  private long create_time;
  private String content;
  private String time_desc;
  private int is_read;

  public long getCreate_time() {
    return create_time;
  }

  public void setCreate_time(long create_time) {
    this.create_time = create_time;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getTime_desc() {
    return time_desc;
  }

  public void setTime_desc(String time_desc) {
    this.time_desc = time_desc;
  }

  public int getIs_read() {
    return is_read;
  }

  public void setIs_read(int is_read) {
    this.is_read = is_read;
  }
}
