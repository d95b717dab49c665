// androidx.compose.material3.Typography under a readable name (the renamed p0.p2_2 with title =
// titleMedium, body = bodyMedium and headline = headlineSmall).
package material;

public class Typography extends p0.p2_2 {
    public final q2.n0_2 title;
    public final q2.n0_2 body;
    public final q2.n0_2 headline;

    public Typography(androidx.compose.material3.Typography t) {
        super(t);
        title = h;
        body = k;
        headline = f;
    }
}
