/*
 * Runs each read directive against the java.io Reader that subclasses give through unbox(), and
 * rethrows any IOException as NutIOException with the same message and cause.
 */
package nut.java.portable.lib.common.io.core;

import java.io.IOException;
import java.io.Reader;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;
import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Base of the readers over a java.io Reader.
 */
public abstract class CommonInReader<T extends Reader> implements _IInReader,_IBox<T>{
    @Override
    public abstract T unbox();

    @Override
    public int read(final _IDirective directive){
        try{
            return directive.exec(this.unbox());
        } catch(final IOException exception){
            throw new NutIOException(exception.getMessage(),exception);
        }
    }

    @Override
    public void close(){
        // Closing goes through read, so a failing close is wrapped the same way, and the 0 only
        // meets the int a directive must return.
        this.read((reader)->{
            reader.close();
            return 0;
        });
    }
}
