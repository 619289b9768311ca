package nut.java.portable.lib.common.lite.lite.function.bi;

/**
 * Acts on two values.
 */
@FunctionalInterface
public interface _IBiConsumer<T,U>{
    /**
     * This is the only abstract method, so any lambda of two arguments fits.
     */
    void perform(T t,U u);
}
