// Stand-in for the listener holder of an obfuscated library (package c.k.a.b.a, the name the code calls): add(l)
// keeps a listener, a(visitor) hands each one to the visitor until it returns true.
package c.k.a.b.a;

public interface d_2<T>
{
    boolean add(T listener);

    boolean a(a_2<T> visitor);

    abstract class a_2<T>
    {
        /**
         * true stops the walk.
         */
        protected abstract boolean a(T listener);
    }
}
