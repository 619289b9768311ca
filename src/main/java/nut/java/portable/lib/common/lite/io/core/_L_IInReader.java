package nut.java.portable.lib.common.lite.io.core;

import java.io.IOException;
import java.io.Reader;

/**
 * Reader that runs directives on the java.io Reader it holds.
 */
public interface _L_IInReader extends AutoCloseable{
    /**
     * Declares no checked exception, so an IOException from the directive has to leave unchecked.
     */
    int read(_IDirective directive);

    /**
     * Overridden without throws, so try-with-resources needs no catch.
     */
    @Override
    void close();

    /**
     * One read on a java.io Reader, giving the number of characters read or -1 at the end.
     */
    interface _IDirective{
        int exec(Reader reader) throws IOException;
    }
}
