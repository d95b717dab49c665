// androidx.appcompat.widget.AppCompatCheckBox.
package m;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class b0_2 extends AppCompatCheckBox {
    public b0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
