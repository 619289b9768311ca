package nut.java.portable.lib.common.lite.lite.function.core;

/**
 * A Comparable of the library.
 */
public interface _IComparable<T> extends Comparable<T>{
}
