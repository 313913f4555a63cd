package app.model;

/**
 * Posted on the app's event bus when the house's picture or fields change; type tells what changed
 * (1 reload, 4 edited fields carried along).
 */
public class HousePicUpdateEvent {
  public int type;
  public String houseTypeImg;
  public String building;
  public String homeType;
  public String area;
  public String ossImgId;

  public HousePicUpdateEvent(int type) {
    this.type = type;
  }

  public HousePicUpdateEvent(int type, String houseTypeImg, String building, String homeType, String area, String ossImgId) {
    this.type = type;
    this.houseTypeImg = houseTypeImg;
    this.building = building;
    this.homeType = homeType;
    this.area = area;
    this.ossImgId = ossImgId;
  }
}
