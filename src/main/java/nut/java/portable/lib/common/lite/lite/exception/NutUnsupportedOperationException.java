/*
 * Unchecked error for an operation the library does not support, keeping the message and the
 * cause.
 */
package nut.java.portable.lib.common.lite.lite.exception;

/**
 * Unsupported operation of the library.
 */
public class NutUnsupportedOperationException extends UnsupportedOperationException{
    public NutUnsupportedOperationException(final String message,final Throwable cause){
        super(message,cause);
    }
}
