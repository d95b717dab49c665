package com.fennevia.norvonia.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kinds of device shown in the product list. key is the "product/{kind}" route argument, label the
 * name shown, category the heading the list groups it under (FeatureCategoryItem's 安全守护).
 */
public enum ProductKind {
    CANE("cane", "智能拐杖", "安全守护");

    /** All kinds in declaration order, as the route lookup walks them. */
    public static final List<ProductKind> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final String label;
    public final String category;

    ProductKind(String key, String label, String category) {
        this.key = key;
        this.label = label;
        this.category = category;
    }
}
