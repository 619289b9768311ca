/*
 * Each write directive runs against the Writer that subclasses give through unbox(), and an
 * IOException from it is rethrown as NutIOException with the same message and cause.
 */
package nut.java.portable.lib.common.io.core;

import java.io.IOException;
import java.io.Writer;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;
import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Base of the writers over a java.io Writer.
 */
public abstract class CommonOutWriter<T extends Writer> implements _ILevelOutWriter,_IBox<T>{
    @Override
    public abstract T unbox();

    @Override
    public void write(final _IDirective directive){
        try{
            directive.exec(this.unbox());
        } catch(final IOException exception){
            throw new NutIOException(exception.getMessage(),exception);
        }
    }

    @Override
    public void close(){
        // Writer::close fits the directive shape, so a failing close is wrapped exactly as a
        // failing write.
        this.write(Writer::close);
    }
}
