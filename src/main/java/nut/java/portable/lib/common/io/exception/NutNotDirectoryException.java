package nut.java.portable.lib.common.io.exception;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;

/**
 * A directory was needed and the file is not one.
 */
public class NutNotDirectoryException extends NutIOException{
    /**
     * Keeps the cause, so the underlying file-system exception stays reachable through getCause().
     */
    public NutNotDirectoryException(final String message,final Throwable cause){
        super(message,cause);
    }
}
