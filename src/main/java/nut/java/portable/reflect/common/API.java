package nut.java.portable.reflect.common;

/**
 * Marks a type that callers of the library may use.
 */
public @interface API{
}
