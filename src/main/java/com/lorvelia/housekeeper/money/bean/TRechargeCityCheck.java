/*
 * Carries an int city and a boolean isBiz through getters and setters with no other logic; they
 * default to 0 and false until set.
 */
package com.lorvelia.housekeeper.money.bean;

public class TRechargeCityCheck {

  /**
   * city : 2
   * isBiz : false
   */

  private int city;
  private boolean isBiz;

  public int getCity() {
    return city;
  }

  public boolean isIsBiz() {
    return isBiz;
  }

  public void setCity(int city) {
    this.city = city;
  }

  public void setIsBiz(boolean isBiz) {
    this.isBiz = isBiz;
  }
}
