package nut.java.portable.lib.common.io.exception;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;

/**
 * A file that was needed does not exist.
 */
public class NutNoSuchFileException extends NutIOException{
    /**
     * Keeps the cause, so the underlying file-system exception stays reachable through getCause().
     */
    public NutNoSuchFileException(final String message,final Throwable cause){
        super(message,cause);
    }
}
