// kotlin.jvm.functions.Function3 under a renamed name: one type with app.functional.Function3
// (its call is invoke3).
package app.functional;

public interface ThreeArgFunction extends Function3 {
}
