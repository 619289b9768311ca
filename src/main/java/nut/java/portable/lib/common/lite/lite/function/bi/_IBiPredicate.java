/*
 * Functional test of a pair of values, giving true or false.
 */
package nut.java.portable.lib.common.lite.lite.function.bi;

/**
 * Tests two values.
 */
@FunctionalInterface
public interface _IBiPredicate<T,U>{
    boolean test(T t,U u);
}
