package nut.java.portable.lib.common.lite.lite.function.bi;

/**
 * Maps a value and a variable number of others to a result.
 */
@FunctionalInterface
public interface _IVarargsBiFunction<T,U,R>{
    /**
     * u arrives as an array, which is empty when no extra values are given.
     */
    R exec(T t,U... u);
}
