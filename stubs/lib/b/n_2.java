// java.lang.Runnable under a minified name (a posted callback).
package b;

public interface n_2 extends Runnable {
}
