// kotlin.jvm.internal.PropertyReference0Impl (a bound property reference such as state::value) under a
// minified name.
package q0;

public class m_2 extends kotlin.jvm.internal.PropertyReference0Impl {
    public m_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
