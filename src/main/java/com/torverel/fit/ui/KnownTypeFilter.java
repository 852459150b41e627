/*
 * Shared stateless filter that accepts an integer only when KnownType.fromValue maps it to a
 * value.
 */
package com.torverel.fit.ui;

public final class KnownTypeFilter implements TypeFilter {
    public static final TypeFilter INSTANCE = new KnownTypeFilter();

    @Override
    public final boolean isKnownType(int number) {
        return KnownType.fromValue(number) != null;
    }
}
