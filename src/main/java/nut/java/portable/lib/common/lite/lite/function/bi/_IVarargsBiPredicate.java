package nut.java.portable.lib.common.lite.lite.function.bi;

/**
 * Tests a value and a variable number of others.
 */
@FunctionalInterface
public interface _IVarargsBiPredicate<T,U>{
    /**
     * u arrives as an array, which is empty when no extra values are given.
     */
    boolean test(T t,U... u);
}
