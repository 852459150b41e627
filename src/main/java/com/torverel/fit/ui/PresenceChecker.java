/*
 * Stateless IntPredicate, shared through INSTANCE, that is true when ProfileRegistry.valueMap
 * finds a non-null entry for the number.
 */
package com.torverel.fit.ui;

import java.util.function.IntPredicate;

/**
 * 判断某个编号是否有对应的值
 */
public final class PresenceChecker implements IntPredicate {
    public static final IntPredicate INSTANCE = new PresenceChecker();

    @Override
    public final boolean test(int i) {
        return ProfileRegistry.valueMap.findByNumber(i) != null;
    }
}
