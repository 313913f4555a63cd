// Stands in for the startup library's listener (android-startup, not served): told once every
// task of a run has finished.
package startup;

import java.util.List;

import model.TaskResult;

public interface StartupListener {
    void onCompleted(long totalMainThreadCostTime, List<TaskResult> results);
}
