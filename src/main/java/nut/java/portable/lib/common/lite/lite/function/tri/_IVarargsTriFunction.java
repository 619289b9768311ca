package nut.java.portable.lib.common.lite.lite.function.tri;

/**
 * Maps two values and a variable number of others to a result.
 */
@FunctionalInterface
public interface _IVarargsTriFunction<T,U,V,R>{
    /**
     * v arrives as an array, which is empty when no extra values are given.
     */
    R exec(T t,U u,V... v);
}
