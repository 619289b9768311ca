package nut.java.portable.lib.common.handler;

/**
 * General helpers of the library.
 */
public class _Handler{
    /**
     * Does nothing, on purpose.
     */
    public static void idle(){
    }
}
