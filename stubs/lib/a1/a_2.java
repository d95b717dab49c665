// The runtime's atomic counter (androidx.compose.runtime.internal AtomicInt) under its minified name.
package a1;

public class a_2 extends java.util.concurrent.atomic.AtomicInteger {
}
