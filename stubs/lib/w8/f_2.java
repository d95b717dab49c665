// MatchResult::next as a function value under its minified name (p).
package w8;

public final class f_2 implements n8.c_2 {
    public static final f_2 p = new f_2();

    public Object d(Object match) {
        return ((e_2) match).next();
    }
}
