/*
 * Contract for a view whose button tint can be read and set as a ColorStateList, with a setter but
 * no getter for the PorterDuff tint mode.
 */
package ui.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintable {

    // 方法描述符: ()Landroid/content/res/ColorStateList;

    ColorStateList getSupportButtonTintList();

    // 方法描述符: (Landroid/content/res/ColorStateList;)V

    void setSupportButtonTintList(ColorStateList colorStateList);

    // 方法描述符: (Landroid/graphics/PorterDuff$Mode;)V

    void setSupportButtonTintMode(PorterDuff.Mode mode);

}
