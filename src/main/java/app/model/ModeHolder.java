/*
 * Carries a mode value; MODE_SINGLE is 1 and MODE_MULTI is 2, but the constructor accepts any int.
 */
package app.model;

public class ModeHolder {
  public static int MODE_SINGLE=1;
  public static int MODE_MULTI=2;
  public int mode;
  public ModeHolder(int mode){
    this.mode=mode;
  }
}
