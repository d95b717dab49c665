package com.fennevia.norvonia.core;

/**
 * An option a SelectionHandler is given when the user picks it (DispatchLambda kind 5). The code
 * reads none of its members.
 */
public final class CaneOption {
}
