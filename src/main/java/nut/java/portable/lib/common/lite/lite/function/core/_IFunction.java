package nut.java.portable.lib.common.lite.lite.function.core;

/**
 * Maps one value to a result.
 */
@FunctionalInterface
public interface _IFunction<T,R>{
    /**
     * This is the only abstract method, so any lambda of one argument fits.
     */
    R exec(T t);
}
