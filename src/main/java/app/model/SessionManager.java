/*
 * Keeps one shared JsonEnvelope session on a lazily created singleton, which callers set, read and
 * clear.
 */
package app.model;

public class SessionManager {

  private JsonEnvelope session;
  private static volatile SessionManager instance;
  private SessionManager(){

  }
  public static SessionManager getInstance(){
    // The volatile field makes the unlocked first check safe. The second check inside the lock
    // stops two threads from each creating an instance.
    if(instance==null){
      synchronized (SessionManager.class){
        if(instance==null){
          instance=new SessionManager();
        }
      }
    }
    return instance;
  }
  public void clearSession(){
    this.session=null;
  }

  public JsonEnvelope getSession() {
    return session;
  }

  public void setSession(JsonEnvelope session) {
    this.session = session;
  }
}
