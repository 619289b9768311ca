package nut.java.portable.lib.common.io.core;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Output stream that writes each byte to a Writer as a char.
 */
public class APIWriterOutputStream extends OutputStream{
    private final Writer writer;

    public APIWriterOutputStream(final Writer writer){
        this.writer=writer;
    }

    @Override
    public void write(final int b) throws IOException{
        // Keeps the low 8 bits only; each byte becomes a char from 0 to 255, e.g. -1 gives 255.
        this.writer.write(b&0xFF);
    }
}
