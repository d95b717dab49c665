/*
 * Implements q_2 with every method throwing UnsupportedOperationException, so any call on it fails
 * at once rather than silently doing nothing; INSTANCE is the shared object callers use.
 */
package app.canvas;

import n1.f_2;
import n1.g_2;
import n1.i;
import n1.q_2;

/**
 * 画布接口的空实现：每个方法都 throw UnsupportedOperationException。
 */
public final class NoOpCanvas implements q_2 {

    /**
     * The class holds no state, so one shared instance serves every caller; the implicit public
     * constructor still allows more.
     */
    public static final NoOpCanvas INSTANCE = new NoOpCanvas();

    /**
     * Returning the exception lets each method write throw unsupported(), so the compiler sees the
     * method end in a throw, and each call gets a new exception with its own stack trace.
     */
    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException();
    }

    /**
     * Each override throws before reading its arguments, so null or any value gives the same
     * exception.
     */
    @Override
    public void c(float x, float y) {
        throw unsupported();
    }

    @Override
    public void k(float x, float y) {
        throw unsupported();
    }

    @Override
    public void r(float[] matrix) {
        throw unsupported();
    }

    @Override
    public void n(i path) {
        throw unsupported();
    }

    @Override
    public void e(float degrees) {
        throw unsupported();
    }

    @Override
    public void g(float x, float y, float width, float height, float startAngle,
                  float sweepAngle, boolean useCenter, g_2 paint) {
        throw unsupported();
    }

    @Override
    public void d(f_2 image, long topLeft, long size, g_2 paint) {
        throw unsupported();
    }

    @Override
    public void f(long glyphArray, long runStart, g_2 paint) {
        throw unsupported();
    }

    @Override
    public void i(float x, float y, float width, float height, float radiusX,
                  float radiusY, g_2 paint) {
        throw unsupported();
    }

    @Override
    public void a(f_2 shader, g_2 paint) {
        throw unsupported();
    }

    @Override
    public void j(float left, float top, float right, float bottom, int clipOp) {
        throw unsupported();
    }

    @Override
    public void l() {
        throw unsupported();
    }

    @Override
    public void h(i path, g_2 paint) {
        throw unsupported();
    }

    @Override
    public void m() {
        throw unsupported();
    }

    @Override
    public void p() {
        throw unsupported();
    }

    @Override
    public void s() {
        throw unsupported();
    }

    @Override
    public void o(float left, float top, float right, float bottom, g_2 paint) {
        throw unsupported();
    }

    @Override
    public void q(float x, long glyphArray, g_2 paint) {
        throw unsupported();
    }
}
