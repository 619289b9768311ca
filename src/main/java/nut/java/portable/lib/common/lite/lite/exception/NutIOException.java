package nut.java.portable.lib.common.lite.lite.exception;

/**
 * Unchecked form of an input or output failure.
 */
public class NutIOException extends RuntimeException{
    /**
     * Unchecked, so methods that wrap an IOException need not declare it.
     */
    public NutIOException(final String message,final Throwable cause){
        super(message,cause);
    }
}
