/*
 * Subclasses give the InputStream through unbox(), and close() closes it and rethrows any
 * IOException as NutIOException with the same message and cause, so callers need no checked catch.
 */
package nut.java.portable.lib.common.io.core;

import java.io.IOException;
import java.io.InputStream;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;

/**
 * Base of the input streams over a java.io InputStream.
 */
public abstract class CommonInStream<T extends InputStream> implements _IInStream{
    @Override
    public abstract T unbox();

    @Override
    public void close(){
        try{
            this.unbox().close();
        } catch(final IOException exception){
            throw new NutIOException(exception.getMessage(),exception);
        }
    }
}
