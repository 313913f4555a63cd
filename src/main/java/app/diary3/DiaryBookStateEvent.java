/*
 * Carries either a refresh result or an error code. Each constructor sets just one field, so the
 * other stays at its default of false or 0.
 */
package app.diary3;

public class DiaryBookStateEvent {

    private int code;
    private boolean success;

    public DiaryBookStateEvent(boolean isRefreshSuccessed) {
        this.success = isRefreshSuccessed;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public DiaryBookStateEvent(int errorCode) {
        this.code = errorCode;
    }
}
