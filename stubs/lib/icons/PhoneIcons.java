// The cache of the Rounded.Phone icon under a readable name (built by its first user and kept).
package icons;

public final class PhoneIcons {
    public static graphics.ItemIcon phone;
}
