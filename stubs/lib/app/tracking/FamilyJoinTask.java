// The Compose trace scoper (the source-information entries of the enclosing composition for a line)
// under a readable name.
package app.tracking;

import java.util.List;

public interface FamilyJoinTask {
    List resolve(Integer line);
}
