package nut.java.portable.lib.common.io.exception;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;

/**
 * A file that was to be created already exists.
 */
public class NutFileAlreadyExistsException extends NutIOException{
    public NutFileAlreadyExistsException(final String message,final Throwable cause){
        // Passes the message and cause to NutIOException unchanged.
        super(message,cause);
    }
}
