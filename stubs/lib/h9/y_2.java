// okhttp3.OkHttpClient under its minified name, built from the renamed builder.
package h9;

public class y_2 extends okhttp3.OkHttpClient {
    public y_2(x_2 builder) {
        super(builder.builder);
    }
}
