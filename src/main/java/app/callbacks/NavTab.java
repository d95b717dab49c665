/*
 * Holds one navigation tab (a route, a label and two icons) with field-based equality, hashing and
 * a Tab(...) string form.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class NavTab {
    public final String route;
    public final String label;
    public final t1.e_2 selectedIcon;
    public final t1.e_2 icon;
    public NavTab(String route, String label, t1.e_2 selectedIcon, t1.e_2 icon) {
        this.route = route;
        this.label = label;
        this.selectedIcon = selectedIcon;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavTab)) {
            return false;
        }
        NavTab navTab = (NavTab) obj;
        // Equality is field by field through Intrinsics.areEqual, covering all four fields.
        return Intrinsics.areEqual(this.route, navTab.route) && Intrinsics.areEqual(this.label, navTab.label) && Intrinsics.areEqual(this.selectedIcon, navTab.selectedIcon) && Intrinsics.areEqual(this.icon, navTab.icon);
    }

    @Override
    public final int hashCode() {
        // Combines route, label, selectedIcon and icon in that order with 31 multipliers between
        // steps, so equal fields give equal hashes. route, selectedIcon and icon are dereferenced
        // directly, so each must be non-null for hashing.
        return this.icon.hashCode() + ((this.selectedIcon.hashCode() + a5.d_2.d(this.route.hashCode() * 31, 31, this.label)) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is Tab, not NavTab.
        return "Tab(route=" + this.route + ", label=" + this.label + ", selectedIcon=" + this.selectedIcon + ", icon=" + this.icon + ")";
    }
}
