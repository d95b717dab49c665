// androidx.compose.material3.Typography under an app.* name (one type with p0.p2_2): built from its 15
// styles in the constructor's order (display, headline, title, body, label; large to small).
package app.theme.values;

import app.text.TextStyleHolder;

public class AppThemeValues extends p0.p2_2 {
    public AppThemeValues(TextStyleHolder displayLarge, TextStyleHolder displayMedium, TextStyleHolder displaySmall,
            TextStyleHolder headlineLarge, TextStyleHolder headlineMedium, TextStyleHolder headlineSmall, TextStyleHolder titleLarge,
            TextStyleHolder titleMedium, TextStyleHolder titleSmall, TextStyleHolder bodyLarge, TextStyleHolder bodyMedium,
            TextStyleHolder bodySmall, TextStyleHolder labelLarge, TextStyleHolder labelMedium, TextStyleHolder labelSmall) {
        super(new androidx.compose.material3.Typography(displayLarge.a, displayMedium.a, displaySmall.a, headlineLarge.a, headlineMedium.a,
                headlineSmall.a, titleLarge.a, titleMedium.a, titleSmall.a, bodyLarge.a, bodyMedium.a, bodySmall.a, labelLarge.a,
                labelMedium.a, labelSmall.a));
    }
}
