/*
 * Stores per-child layout settings for a CoordinatorLayout: gravity, an anchor view id and its
 * gravity, a keyline, inset edges and an attached behavior of type SnippetOrder. The attribute
 * constructor reads these from XML and, when a behavior class name is given, turns it into a full
 * class name, loads it by reflection through a per-thread constructor cache and tells the new
 * behavior it is attached. The other constructors copy only what the superclass copies and start
 * every field declared here at its default, so behavior and anchor state are not carried over.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

import app.ui.attrs.ThemeAttrs;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import text.TextJoiner;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * True once the XML declares a behavior attribute, even an empty one that leaves behavior
     * null.
     */
    public boolean behaviorSet;
    public SnippetOrder behavior;
    public boolean didAcceptNestedScroll;
    public boolean didBlockInteraction;
    public int gravity;
    public int anchorGravity;
    /**
     * -1 means no keyline; anchorId uses -1 the same way for no anchor.
     */
    public int keyline;
    public int anchorId;
    /**
     * None of the constructors set anchorDirectChild, anchorView or the offsets, so they start
     * null or 0.
     */
    public View anchorDirectChild;
    public View anchorView;
    public int insetEdge;
    public int dodgeInsetEdges;
    public int offsetX;
    public int offsetY;
    public final Rect tmpRect;
    
    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.behaviorSet = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tmpRect = new Rect();
    }
    
    /**
     * Type 0 returns didBlockInteraction, type 1 returns didAcceptNestedScroll, and any other
     * value returns false.
     */
    public final boolean hasInteractionBlock(final int n) {
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            return this.didAcceptNestedScroll;
        }
        return this.didBlockInteraction;
    }
    
    public CoordinatorLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
        this.behaviorSet = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tmpRect = new Rect();
        // Reads attributes by index into ThemeAttrs.fullAttrs: 0 gravity, 1 anchor id, 2 anchor
        // gravity, 3 behavior name, 4 dodge edges, 5 inset edge, 6 keyline.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, ThemeAttrs.fullAttrs);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        this.keyline = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        this.behaviorSet = obtainStyledAttributes.hasValue(3);
        if (this.behaviorSet) {
            String string = obtainStyledAttributes.getString(3);
            SnippetOrder snippetOrder;
            if (TextUtils.isEmpty((CharSequence)string)) {
                snippetOrder = null;
            }
            else {
                // Relative names resolve against the app package, bare names against the widget package
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                }
                else if (string.indexOf(46) < 0) {
                    final String b2 = CoordinatorLayoutAccess.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty((CharSequence)b2)) {
                        string = b2 + '.' + string;
                    }
                }
                try {
                    // Each thread has its own cache, so lookups need no locking and each thread
                    // looks up a given class only once.
                    final ThreadLocal d = CoordinatorLayoutAccess.CONSTRUCTORS;
                    Map map = (Map)d.get();
                    if (map == null) {
                        map = new HashMap();
                        d.set(map);
                    }
                    Constructor constructor = (Constructor)map.get(string);
                    if (constructor == null) {
                        // Passing initialize false delays static initialization until the
                        // constructor runs; the class needs a public constructor with the
                        // CONSTRUCTOR_PARAMS types, which is called with context and attribute
                        // set.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayoutAccess.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    snippetOrder = (SnippetOrder)constructor.newInstance(context, set);
                }
                catch (final Exception cause) {
                    // Any lookup or construction failure, such as a missing class or constructor,
                    // becomes an unchecked exception that names the class.
                    throw new RuntimeException(TextJoiner.concat("Could not inflate Behavior subclass ", string), cause);
                }
            }
            this.behavior = snippetOrder;
        }
        // recycle returns the TypedArray to its pool, so it must not be read after this.
        obtainStyledAttributes.recycle();
        final SnippetOrder behavior = this.behavior;
        if (behavior != null) {
            // The behavior is told about these params only after every attribute has been set.
            behavior.onAttachedToLayoutParams(this);
        }
    }
    
    public CoordinatorLayoutParams(final CoordinatorLayoutParams source) {
        super(source);
        this.behaviorSet = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tmpRect = new Rect();
    }
    
    public CoordinatorLayoutParams(final ViewGroup.MarginLayoutParams source) {
        super(source);
        this.behaviorSet = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tmpRect = new Rect();
    }
    
    public CoordinatorLayoutParams(final ViewGroup.LayoutParams source) {
        super(source);
        this.behaviorSet = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tmpRect = new Rect();
    }
}
