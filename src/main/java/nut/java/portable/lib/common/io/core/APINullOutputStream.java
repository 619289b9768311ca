package nut.java.portable.lib.common.io.core;

import java.io.OutputStream;

/**
 * Output stream that drops every byte.
 */
public class APINullOutputStream extends OutputStream{
    /**
     * Only the single-byte write is overridden; OutputStream's array writes call it for each byte.
     */
    @Override
    public void write(final int b){
    }
}
