// androidx.compose.ui.node.ComposeUiNode.Companion's node factory and setters under readable names (f2.i).
package app.node;

public class UiNodeOps {
    public static final f2.b0_2 constructor = f2.i.b;
    public static final f2.b0_2 create = f2.i.b;
    public static final f2.b0_2 CONSTRUCTOR = f2.i.b;
    public static final f2.b0_2 nodeFactory = f2.i.b;
    public static final f2.b0_2 factory = f2.i.b;
    public static final f2.h_2 setModifier = f2.i.c;
    public static final f2.h_2 SET_MODIFIER = f2.i.c;
    public static final f2.h_2 setMeasurePolicy = f2.i.e;
    public static final f2.h_2 SET_MEASURE_POLICY = f2.i.e;
    public static final f2.h_2 setLocalMap = f2.i.d;
    public static final f2.h_2 setLocals = f2.i.d;
    public static final f2.h_2 SET_RESOLVED_LOCALS = f2.i.d;
    public static final f2.h_2 SET_LOCAL_MAP = f2.i.d;
    public static final f2.h_2 setCompositionScope = f2.i.d;
    public static final f2.h_2 setCompositeKeyHash = f2.i.f;
    public static final f2.h_2 setKeyHash = f2.i.f;
    public static final f2.h_2 SET_COMPOSITE_KEY_HASH = f2.i.f;
    public static final f2.h_2 SET_KEY_HASH = f2.i.f;
    public static final f2.h_2 setBlock = f2.i.f;
}
