package nut.java.portable.lib.common.lite.io.core;

import java.io.IOException;
import java.io.Writer;

/**
 * Writer that runs directives on the java.io Writer it holds.
 */
public interface _L_IOutWriter extends AutoCloseable{
    /**
     * Declares no checked exception, so an IOException from the directive has to leave unchecked.
     */
    void write(_IDirective directive);

    /**
     * Overridden without throws, so try-with-resources needs no catch.
     */
    @Override
    void close();

    /**
     * One write on a java.io Writer.
     */
    interface _IDirective{
        void exec(Writer writer) throws IOException;
    }
}
