// The runtime's no-argument action (kotlin Function0) under its minified name.
package s0;

public interface o1_2 extends n8.a_2 {
}
