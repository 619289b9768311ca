/*
 * NutIOException kind for denied access, whose constructor hands the message and cause to
 * NutIOException unchanged.
 */
package nut.java.portable.lib.common.io.exception;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;

/**
 * Access to a file was denied.
 */
public class NutAccessDeniedException extends NutIOException{
    public NutAccessDeniedException(final String message,final Throwable cause){
        super(message,cause);
    }
}
