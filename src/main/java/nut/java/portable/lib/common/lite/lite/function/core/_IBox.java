package nut.java.portable.lib.common.lite.lite.function.core;

/**
 * Gives the value that it holds.
 */
@FunctionalInterface
public interface _IBox<T>{
    /**
     * _HandlerArray.unbox finds T by reflection on the implementing type's interfaces.
     */
    T unbox();
}
