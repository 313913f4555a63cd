/*
 * Describes the system message entry shown in the conversation list, with its content, name,
 * icons, read flag and time fields.
 */
package com.raltedex.live.module.msg.model;

public class SystemMessageBean {

  private String content;
  private long create_time;
  private int have_read;
  private String icon;
  private String name;
  private String small_icon;
  private String time_desc;

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public long getCreate_time() {
    // create_time is stored in seconds but returned in milliseconds, so a stored 1500 returns
    // 1500000. The setter takes seconds, so passing a getter value back in multiplies it by 1000
    // again.
    return create_time * 1000;
  }

  public void setCreate_time(long create_time) {
    this.create_time = create_time;
  }

  public int getHave_read() {
    return have_read;
  }

  public void setHave_read(int have_read) {
    this.have_read = have_read;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getTime_desc() {
    return time_desc;
  }

  public void setTime_desc(String time_desc) {
    this.time_desc = time_desc;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSmall_icon() {
    return small_icon;
  }

  public void setSmall_icon(String small_icon) {
    this.small_icon = small_icon;
  }
}
