package nut.java.portable.lib.common.lite.lite.function.core;

/**
 * Maps one value to a long.
 */
@FunctionalInterface
public interface _IToLongFunction<T>{
    /**
     * Gives a primitive long, so the result is never boxed.
     */
    long exec(T t);
}
