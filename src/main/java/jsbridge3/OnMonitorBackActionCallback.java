package jsbridge3;

/**
 * Told when the user goes back on a web screen whose page asked to handle back itself
 * (exbiz.monitorBackAction).
 */
public interface OnMonitorBackActionCallback {
    void onBackAction();
}
