/*
 * Subclasses give the OutputStream through unbox(), and close() closes it and rethrows any
 * IOException as NutIOException with the same message and cause, so callers need no checked catch.
 */
package nut.java.portable.lib.common.io.core;

import java.io.IOException;
import java.io.OutputStream;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;

/**
 * Base of the output streams over a java.io OutputStream.
 */
public abstract class CommonOutStream<T extends OutputStream> implements _IOutStream{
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
