package com.torverel.fit.ui;

public final class KnownTypeFilter implements IntPredicate {
    public static final IntPredicate INSTANCE = new KnownTypeFilter();

    @Override
    public final boolean isKnownType(int number) {
        // True only for ints that KnownType.fromValue maps to a constant.
        return KnownType.fromValue(number) != null;
    }
}
