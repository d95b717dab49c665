// The service connection type of play-services-basement's connection tracker under its minified name: an
// android.content.ServiceConnection (ServiceBinder binds and unbinds it).
package k6;

public interface w_2 extends android.content.ServiceConnection {
}
