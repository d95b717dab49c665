package app.callbacks;

import com.fennevia.norvonia.core.CaneEngine;
import com.fennevia.norvonia.core.Result;

/** One piece of work run on the cane engine; its Result goes back to the screen that started it. */
public interface CaneSession {
    Result run(CaneEngine engine);
}
