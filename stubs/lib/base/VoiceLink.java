// androidx.activity.ComponentActivity under the name BindDeviceActivity extends.
package base;

import androidx.activity.ComponentActivity;

public class VoiceLink extends ComponentActivity {
}
