// androidx.appcompat.app.AppCompatActivity.
package h;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
