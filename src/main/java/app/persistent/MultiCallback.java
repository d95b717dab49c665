/*
 * Single interface combining the two-, three- and four-argument function types with Thunk.
 */
package app.persistent;

import app.functional.Function2;
import app.functional.Function3;
import app.functional.Function4;
import app.util.lazy.Thunk;

public interface MultiCallback extends Function2, Function3, Function4, Thunk {}
