package app.home;

import com.fennevia.norvonia.core.CaneOption;

/**
 * Takes the option the user picked (DispatchLambda kind 5 clears the pending choice, then calls
 * select).
 */
public interface SelectionHandler {
    void select(CaneOption option);
}
