// kotlin.jvm.functions.Function2 under a minified name in this package: one type with n8.e_2 and
// app.functional.Function2.
package app.functional;

public interface e_2 extends n8.e_2, Function2 {
}
