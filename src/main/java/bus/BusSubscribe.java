package bus;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public one-argument method of an object registered with the app's event bus
 * (EventDispatcher): it receives each posted event of its argument's type, on the
 * thread that threadMode names; a sticky one also gets the last sticky event when registered.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface BusSubscribe {

    ThreadMode threadMode() default ThreadMode.POSTING;

    boolean sticky() default false;
}
