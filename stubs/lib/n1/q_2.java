// androidx.compose.ui.graphics.Canvas under its minified name, with the members the first commit's EmptyCanvas copy
// (app.canvas.NoOpCanvas) implements, in its shapes. The real interface takes inline classes (Offset, Matrix, ClipOp)
// under mangled names that Java cannot implement, so this one stands apart; nothing hands a q_2 to Compose.
package n1;

public interface q_2 {
    void c(float x, float y);

    void k(float x, float y);

    void r(float[] matrix);

    void n(i path);

    void e(float degrees);

    void g(float x, float y, float width, float height, float startAngle, float sweepAngle, boolean useCenter, g_2 paint);

    void d(f_2 image, long topLeft, long size, g_2 paint);

    void f(long start, long end, g_2 paint);

    void i(float x, float y, float width, float height, float radiusX, float radiusY, g_2 paint);

    void a(f_2 image, g_2 paint);

    void j(float left, float top, float right, float bottom, int clipOp);

    void l();

    void h(i path, g_2 paint);

    void m();

    void p();

    void s();

    void o(float left, float top, float right, float bottom, g_2 paint);

    void q(float radius, long center, g_2 paint);
}
