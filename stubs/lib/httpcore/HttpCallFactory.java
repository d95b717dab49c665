// okhttp3.Call.Factory (what OkHttpClient is to the calls made on it) under a renamed name.
package httpcore;

public interface HttpCallFactory extends okhttp3.Call.Factory {
}
