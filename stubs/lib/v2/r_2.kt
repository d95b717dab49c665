// androidx.compose.ui.text.input.PasswordVisualTransformation under its minified name (hands on to the real one).
package v2

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

class r_2 : VisualTransformation by PasswordVisualTransformation()
