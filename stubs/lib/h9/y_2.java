// okhttp3.OkHttpClient, built from the renamed builder.
package h9;

import okhttp3.OkHttpClient;

public class y_2 extends OkHttpClient {
    public y_2(x_2 builder) {
        super(builder.finish());
    }
}
