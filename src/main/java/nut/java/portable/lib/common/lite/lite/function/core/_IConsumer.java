package nut.java.portable.lib.common.lite.lite.function.core;

/**
 * Acts on one value.
 */
@FunctionalInterface
public interface _IConsumer<T>{
    /**
     * This is the only abstract method, so any lambda of one argument fits.
     */
    void perform(T t);
}
