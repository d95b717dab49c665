package com.fennevia.norvonia.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The kinds of product the app has a page for; the page's route is "product/" + key. */
public enum ProductKind {
    CANE("cane");

    public static final List<ProductKind> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    ProductKind(String key) {
        this.key = key;
    }
}
