package nut.java.portable.lib.common.io.exception;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;

/**
 * A move could not be made atomic.
 */
public class NutAtomicMoveNotSupportedException extends NutIOException{
    public NutAtomicMoveNotSupportedException(final String message,final Throwable cause){
        // Passes the message and cause to NutIOException unchanged.
        super(message,cause);
    }
}
