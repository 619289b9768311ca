package nut.java.portable.lib.common.io.core;

import java.io.BufferedReader;
import java.io.IOException;

import nut.java.portable.lib.common.lite.lite.exception.NutIOException;

/**
 * Reader over a BufferedReader, which can read whole lines.
 */
public class BufferedInReader extends CommonInReader<BufferedReader>{
    private final BufferedReader reader;

    public BufferedInReader(final BufferedReader reader){
        this.reader=reader;
    }

    @Override
    public BufferedReader unbox(){
        return this.reader;
    }

    /**
     * Gives the next line, or null at the end.
     */
    public String readLine(){
        try{
            // The line comes without its terminator.
            return this.reader.readLine();
        } catch(final IOException exception){
            // IOException is rethrown unchecked as NutIOException with its message and cause.
            throw new NutIOException(exception.getMessage(),exception);
        }
    }
}
