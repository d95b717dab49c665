// okhttp3.Request.Builder (the int argument is the merged class's kind; 2 is the request builder), merged
// by R8 with androidx.lifecycle.SavedStateHandle's state holder (the map form; e = its state provider).
package a1;

import androidx.lifecycle.SavedStateHandle;

import h9.a0_2;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class d_2 {
    public final Request.Builder builder = new Request.Builder();

    public final b.f_2 e;

    public d_2(int kind) {
        e = null;
    }

    public d_2(Map<String, ?> initialState) {
        SavedStateHandle handle = new SavedStateHandle(initialState);
        e = () -> handle.savedStateProvider().saveState();
    }

    /** url. */
    public void A(String url) {
        builder.url(url);
    }

    /** method. */
    public void u(String method, RequestBody body) {
        builder.method(method, body);
    }

    /** header. */
    public void s(String name, String value) {
        builder.header(name, value);
    }

    /** build. */
    public a0_2 g() {
        return new a0_2(builder.build());
    }
}
