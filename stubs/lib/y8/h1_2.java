// kotlinx.coroutines.ThreadContextElement under its minified name (a context element).
package y8;

public interface h1_2 extends e8.f_2 {
}
