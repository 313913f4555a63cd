/*
 * Holds one boolean flag that is fixed at construction and cannot change afterwards.
 */
package flag;

public class FlagHolder {

    private final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
