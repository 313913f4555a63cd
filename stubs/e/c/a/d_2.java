// Stand-in for a shrunk non-null annotation (package e.c.a, the name the code calls): marks a parameter that is
// never null; it has no effect at run time.
package e.c.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface d_2
{
}
