// okhttp3.Request.Builder (also named a1.d_2).
package app.persistent;

public final class d_2 extends a1.d_2 {
    public d_2(int kind) {
        super(kind);
    }
}
