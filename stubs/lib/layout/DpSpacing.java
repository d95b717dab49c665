// Arrangement.spacedBy(dp) under a readable name (the renamed z.e_2).
package layout;

public final class DpSpacing extends z.e_2 {
    public DpSpacing(float space) {
        super(space);
    }
}
