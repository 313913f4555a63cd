/*
 * Observable holder for a credits balance, an amount to consume and a status flag; only credits is
 * bindable and tells bound views when it changes.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TCreditsData extends BaseObservable {

  int credits;

  @Bindable
  public int getCredits() {
    return credits;
  }

  public void setCredits(int credits) {
    this.credits = credits;
    // binding id of the credits property
    notifyPropertyChanged(13);
  }

  int consumeCredits;

  public int getConsumeCredits() {
    return consumeCredits;
  }

  /**
   * Unlike setCredits, this sends no change notification, so bound views do not refresh from it.
   */
  public void setConsumeCredits(int consumeCredits) {
    this.consumeCredits = consumeCredits;
  }

  public boolean isStatus() {
    return status;
  }

  public void setStatus(boolean status) {
    this.status = status;
  }

  boolean status;

}
