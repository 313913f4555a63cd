// Stands in for the startup library's cost record (android-startup, not served): one task's name,
// its thread and its start and end times, as the runner reports them to its listener.
package model;

public class TaskResult {
    public final String name;
    public final boolean callOnMainThread;
    public final boolean waitOnMainThread;
    public final long startTime;
    public long endTime;

    public TaskResult(String name, boolean callOnMainThread, boolean waitOnMainThread, long startTime) {
        this.name = name;
        this.callOnMainThread = callOnMainThread;
        this.waitOnMainThread = waitOnMainThread;
        this.startTime = startTime;
    }
}
