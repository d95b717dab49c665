// kotlin.jvm.functions.Function1 under another minified name (TextUtil.joinToString's transform); one type with n8.c_2,
// whose call d it takes.
package q0;

public interface b_2 extends n8.c_2 {
}
