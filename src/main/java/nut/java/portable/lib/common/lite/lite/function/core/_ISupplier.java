package nut.java.portable.lib.common.lite.lite.function.core;

/**
 * Supplies a value.
 */
@FunctionalInterface
public interface _ISupplier<T>{
    /**
     * _L_HandlerException.newInstance takes an exception constructor through this interface.
     */
    T exec();
}
