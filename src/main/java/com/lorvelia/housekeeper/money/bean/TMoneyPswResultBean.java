/*
 * Holds a result as plain strings: status, desc and data are public fields, while certificate,
 * failReason and success go through getters and setters. PSW_RESULT_OK is a shared constant that
 * callers compare a result against; nothing in this class does the comparison.
 */
package com.lorvelia.housekeeper.money.bean;

public class TMoneyPswResultBean {

  //消息处理结果，1为成功
  public static final String PSW_RESULT_OK = "1";


  public String status;
  public String desc;
  public String data;
  private String certificate;
  private String failReason;
  private String success;

  public String getCertificate() {
    return certificate;
  }

  public String getFailReason() {
    return failReason;
  }

  public String getSuccess() {
    return success;
  }

  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public void setFailReason(String failReason) {
    this.failReason = failReason;
  }

  public void setSuccess(String success) {
    this.success = success;
  }

}
