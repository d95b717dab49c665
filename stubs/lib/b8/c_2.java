// kotlin.collections.builders.ListBuilder under its minified name (the list that
// buildList/createListBuilder fill).
package b8;

public final class c_2 extends java.util.ArrayList {
}
