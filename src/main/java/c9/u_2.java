/*
 * Forwards each emitted value to channel i through a(continuation, value), returning the
 * suspension marker when that call suspends and z7.n_2.a once it completes.
 */
package c9;

public final class u_2 implements b9.g_2 {
	public final a9.r_2 i;

	public u_2(a9.p channel) {
		this.i = channel;
	}

	@Override
	public final Object b(Object value, e8.Continuation continuation) {
		Object result = this.i.a(continuation, value);
		Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

		if (result != coroutineSingletons) {
			return z7.n_2.a;
		} else {
			return result;
		}
	}
}
