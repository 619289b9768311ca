/*
 * Functional test of a single value, giving true or false.
 */
package nut.java.portable.lib.common.lite.lite.function.core;

/**
 * Tests one value.
 */
@FunctionalInterface
public interface _IPredicate<T>{
    boolean test(T t);
}
