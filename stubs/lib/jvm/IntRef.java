// kotlin.jvm.internal.Ref.IntRef under a renamed name: one type with app.internal.IntRef, whose element it
// shares.
package jvm;

public final class IntRef extends app.internal.IntRef {
}
