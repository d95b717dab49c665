// kotlin.jvm.internal.Ref.BooleanRef under a renamed name: one type with app.internal.BooleanRef, whose
// element it shares.
package o8;

public final class BoolRef extends app.internal.BooleanRef {
}
