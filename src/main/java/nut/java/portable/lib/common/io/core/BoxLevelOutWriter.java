package nut.java.portable.lib.common.io.core;

/**
 * Writer that passes each directive, transformed, on to the writer it wraps.
 */
public class BoxLevelOutWriter<T extends _ILevelOutWriter> implements _ILevelOutWriter{
    private final T internalWriter;

    public BoxLevelOutWriter(final T internalWriter){
        this.internalWriter=internalWriter;
    }

    @Override
    public void write(final _IDirective directive){
        // Every directive goes through transform first, so overriding transform changes all
        // writes.
        this.internalWriter.write(this.transform(directive));
    }

    @Override
    public void close(){
        // Close goes straight to the wrapped writer, not through transform.
        this.internalWriter.close();
    }

    /**
     * Gives the directive to pass on; this one passes it unchanged.
     */
    public _IDirective transform(final _IDirective directive){
        return directive;
    }
}
