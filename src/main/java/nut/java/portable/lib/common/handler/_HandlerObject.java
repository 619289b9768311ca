/*
 * Thin static front over java.util.Objects for null checks, equality and hashing.
 */
package nut.java.portable.lib.common.handler;

import java.util.Objects;

/**
 * Null checks, equality and hashing of objects.
 */
public class _HandlerObject{
    public static <T> T requireNonNull(final T object){
        return Objects.requireNonNull(object);
    }

    public static void requireAllNonNull(final Object... objects){
        // Checks the array first, then each element in order, and the first null found throws
        // NullPointerException.
        for (final Object object:Objects.requireNonNull(objects)){
            Objects.requireNonNull(object);
        }
    }

    public static boolean equals(final Object object1,final Object object2){
        return Objects.equals(object1,object2);
    }

    /**
     * Hashes as Arrays.hashCode over the arguments, so order counts and a call with no arguments
     * gives 1.
     */
    public static int hash(final Object... objects){
        return Objects.hash(objects);
    }
}
