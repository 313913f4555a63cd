/*
 * Pairs an ad entity with its list position and a link, in public fields set once by the
 * constructor.
 */
package app.model;

import com.lorvelia.housekeeper.ad.bean.AdEntity;

public class AdSlot {
  public int position;
  public AdEntity ad;
  public String link;

  public AdSlot(int position, AdEntity adEntity, String link) {
    this.position = position;
    this.ad = adEntity;
    this.link = link;
  }
}
