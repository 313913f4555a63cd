/*
 * Keeps per-key stacks of page pairs, each a primary activity with an optional secondary one, and
 * finishes the second pair once a stack gets deeper than 3. forKey must be called first: it
 * returns one instance per key, sets the static current and points the instance's stack at its
 * list. push, track, pop and popTop then act on that list.
 */
package activity.stack;

import android.app.Activity;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedList;

public class ActivityStack {

    private LinkedList<ActivityPair> stack;
    private HashMap<String, LinkedList<ActivityPair>> stackMap = new HashMap<>(2);
    /**
     * Primary pushes minus pops; trimming starts once it exceeds 3.
     */
    private int depth = 0;

    private static final HashMap<String, ActivityStack> stacksByKey = new HashMap<>(2);
    private static ActivityStack current;

    public static ActivityStack ofMcnArticle() {
        return forKey("mcnArticle");
    }

    public static ActivityStack ofCase() {
        return forKey("case");
    }

    public static ActivityStack ofPic() {
        return forKey("pic");
    }

    /**
     * Returns the same instance for a key on every call, creating it with an empty list the first
     * time.
     */
    public static ActivityStack forKey(String key) {
        current = stacksByKey.get(key);
        ensureStack(key);

        if (current.stackMap != null) {
            current.stack = current.stackMap.get(key);
        }
        return current;
    }

    private static void ensureStack(String key) {
        if (current == null) {
            current = new ActivityStack();
            stacksByKey.put(key, current);

            if (current.stackMap == null) {
                current.stackMap = new HashMap<>(2);
            }
            current.stackMap.put(key, new LinkedList<ActivityPair>());
        }
    }

    public void push(Activity activity) {
        track(activity, true);
    }

    public void track(Activity activity, boolean isPrimary) {
        if(stack == null) {
            return;
        }

        if (isPrimary) {
            depth++;
            ActivityPair activityPair = new ActivityPair(activity, null);
            stack.add(activityPair);
        } else {
            // A secondary page attaches to the newest pair; on an empty stack it is dropped.
            if (stack.size() > 0) {
                ActivityPair activityPair = stack.get(stack.size() - 1);
                if (activityPair != null) {
                    activityPair.setSecondary(activity);
                }
            }
        }

        // 层数超过3时结束栈中第二组页面
        if (depth > 3 && stack.size() > 1 && stack.get(1) != null) {
            Activity primary = stack.get(1).getPrimary();
            if (primary != null) {
                primary.finish();
            }
            Activity secondary = stack.get(1).getSecondary();
            if (secondary != null) {
                secondary.finish();
            }
            // Slot 1 stays as a null placeholder, keeping the root at index 0; while it is null no
            // further trimming happens. Four pushes A..D give [A, null, C, D] with depth 4.
            stack.set(1, null);
        }
    }

    public void pop() {
        popTop(true);
    }

    public void popTop(boolean isPrimary) {
        if(stack == null) {
            return;
        }

        // The placeholder is consumed before the top, whatever isPrimary says: [A, null, C, D]
        // becomes [A, C, D] with depth 3.
        if (stack.size() > 1 && stack.get(1) == null) {
            stack.remove(1);
            depth--;
        } else if (stack.size() > 0) {
            if (isPrimary) {
                depth--;
                stack.remove(stack.size() - 1);
            } else {
                // A secondary pop only clears the top pair's secondary and leaves depth alone.
                ActivityPair activityPair = stack.get(stack.size() - 1);
                if (activityPair != null) {
                    activityPair.setSecondary(null);
                }
            }
        }
    }

    class ActivityPair {
        private SoftReference<Activity> primary;
        private SoftReference<Activity> secondary;

        public ActivityPair(Activity primary, Activity secondary) {
            this.primary = new SoftReference<Activity>(primary);
            this.secondary = new SoftReference<Activity>(secondary);
        }

        public Activity getPrimary() {
            return primary == null ? null : primary.get();
        }

        public Activity getSecondary() {
            return secondary == null ? null : secondary.get();
        }

        public void setSecondary(Activity secondary) {
            this.secondary = new SoftReference<Activity>(secondary);
        }

    }

}
