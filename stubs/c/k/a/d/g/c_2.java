// Stand-in for the send callback of an obfuscated IM library (package c.k.a.d, the com.sd IM wrapper; the name the
// code calls): a(data) when sent, a(code, desc) on failure.
package c.k.a.d.g;

public interface c_2<T>
{
    void a(T data);

    void a(int code, String desc);
}
