package nut.java.portable.lib.common.io.exception;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;

/**
 * A directory that has entries was to be deleted or replaced.
 */
public class NutDirectoryNotEmptyException extends NutIOException{
    public NutDirectoryNotEmptyException(final String message,final Throwable cause){
        // Passes the message and cause to NutIOException unchanged.
        super(message,cause);
    }
}
