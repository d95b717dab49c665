// kotlin.coroutines.ContinuationInterceptor under its minified name.
package e8;

public interface e_2 extends f_2, kotlin.coroutines.ContinuationInterceptor {
}
