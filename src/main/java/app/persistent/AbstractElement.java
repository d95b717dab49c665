/*
 * Empty abstract base that gives subclasses the Element type with no state or behaviour of its
 * own.
 */
package app.persistent;

import app.runtime.Element;

public abstract class AbstractElement implements Element {}
