package nut.java.portable.lib.common.lite.lite.function.bi;

/**
 * Maps two values to a result.
 */
@FunctionalInterface
public interface _IBiFunction<T,U,R>{
    /**
     * This is the only abstract method, so any lambda of two arguments fits.
     */
    R exec(T t,U u);
}
