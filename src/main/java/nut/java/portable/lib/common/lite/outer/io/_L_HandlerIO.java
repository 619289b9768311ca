package nut.java.portable.lib.common.lite.outer.io;

/**
 * Settings of input and output.
 */
public class _L_HandlerIO{
    /**
     * The number of characters read in one chunk.
     */
    public static int numberOfCharacters(){
        // Fixed size; the tests build text longer than this to cross a chunk boundary.
        return 8192;
    }
}
