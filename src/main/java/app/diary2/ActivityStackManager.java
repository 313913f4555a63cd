/*
 * Keeps one shared list of activity pairs and, once more than three levels are open, finishes the
 * activities in the second slot so that the root and the newest levels stay. A resume appends a
 * pair with the activity as its first element. A non-resume call stores an activity as the second
 * element of the newest pair. popActivity reverses these steps, so every resume, pause and pop has
 * to be reported to keep the list in step.
 */
package app.diary2;

import android.app.Activity;

import java.util.LinkedList;

public class ActivityStackManager {
    private static ActivityStackManager instance;

    private final LinkedList<ActivityPair> stack = new LinkedList<>();
    /**
     * Rises with each appended pair and falls with each removal, so it always equals the list's
     * size.
     */
    private int depth = 0;

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }

        return instance;
    }

    public void onActivityChanged(Activity activity, boolean isResume) {
        if (isResume) {
            depth++;

            ActivityPair p = new ActivityPair(activity, null);
            stack.add(p);
        } else {
            if (stack.size() > 0) {
                ActivityPair pair = stack.get(stack.size() - 1);
                if (pair != null) {
                    pair.setSecond(activity);
                }
            }
        }

        //层数超过3时关闭栈中第二组界面，保留根界面
        if (depth > 3 && stack.size() > 1 && stack.get(1) != null) {
            Activity activity1 = stack.get(1).getFirst();
            if (activity1 != null) {
                activity1.finish();
            }

            Activity activity2 = stack.get(1).getSecond();
            if (activity2 != null) {
                activity2.finish();
            }

            // Slot 1 is nulled, not removed, so the != null check blocks another collapse until
            // popActivity removes the slot. Example: resuming A, B, C and D gives depth 4, so B's
            // pair is finished.
            stack.set(1, null);
        }
    }

    /**
     * Removing a nulled slot 1 comes first and ignores isFinishing. Otherwise a finishing pop
     * drops the newest pair, and a non-finishing pop only clears that pair's second activity.
     */
    public void popActivity(boolean isFinishing) {
        if (stack.size() > 1 && stack.get(1) == null) {
            stack.remove(1);
            depth--;
        } else {
            if (stack.size() > 0) {
                if (isFinishing) {
                    depth--;
                    stack.remove(stack.size() - 1);
                } else {
                    ActivityPair pair = stack.get(stack.size() - 1);
                    if (pair != null) {
                        pair.setSecond(null);
                    }
                }
            }
        }
    }

    class ActivityPair {
        private Activity first;
        private Activity second;

        ActivityPair(Activity first, Activity second) {
            this.first = first;
            this.second = second;
        }

        public Activity getFirst() {
            return first;
        }

        Activity getSecond() {
            return second;
        }

        void setSecond(Activity second) {
            this.second = second;
        }
    }
}
