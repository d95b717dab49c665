// androidx.activity.ComponentActivity under a readable name.
package host;

public abstract class HostActivity extends androidx.activity.ComponentActivity {
}
