package com.fennevia.norvonia.core;

/**
 * The cane a detail list shows in its header (DispatchLambda kind 3 hands it to CaneHeaderContent).
 * The code reads none of its members.
 */
public final class CaneInfo {
}
