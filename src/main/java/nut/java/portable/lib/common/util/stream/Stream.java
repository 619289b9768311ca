/*
 * Wraps a java.util.stream Stream and decides whether close reaches it. A stream made by fromApi
 * leaves the wrapped one open until closing() sets the flag. map and onClose wrap the new pipeline
 * stage and copy the flag into it, so the owner of the source marks ownership once and any later
 * stage can close the whole pipeline.
 */
package nut.java.portable.lib.common.util.stream;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBox;
import nut.java.portable.lib.common.lite.lite.function.core._IFunction;

/**
 * Wraps a java.util.stream Stream; once closing() is called, close() closes the wrapped stream.
 */
public class Stream<T> extends _Object implements _IBox<java.util.stream.Stream<T>>,AutoCloseable{
    private final java.util.stream.Stream<T> stream;
    /**
     * Not final because closing() sets it, but only on this wrapper; wrappers made earlier by map
     * or onClose keep the value they copied.
     */
    private boolean closing;

    private Stream(final java.util.stream.Stream<T> stream,final boolean closing){
        this.stream=stream;
        this.closing=closing;
    }

    public static <T> Stream<T> fromApi(final java.util.stream.Stream<T> stream){
        return new Stream<>(stream,false);
    }

    /**
     * The mapped stream closes the same wrapped pipeline, so it keeps the closing state.
     */
    public <R> Stream<R> map(final _IFunction<? super T,? extends R> function){
        return new Stream<R>(this.stream.map(function::exec),this.closing);
    }

    public Stream<T> onClose(final Runnable handler){
        return new Stream<>(this.stream.onClose(handler),this.closing);
    }

    public Stream<T> closing(){
        this.closing=true;
        return this;
    }

    @Override
    public void close(){
        // Without the flag close does nothing, and the pipeline and its onClose handlers stay open
        // for whoever owns the source.
        if (this.closing){
            this.stream.close();
        }
    }

    @Override
    public java.util.stream.Stream<T> unbox(){
        return this.stream;
    }
}
