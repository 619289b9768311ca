/*
 * Redeclares close() without throws Exception, so a caller can close the stream without catching
 * checked exceptions.
 */
package nut.java.portable.lib.common.io.core;

import java.io.OutputStream;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Output stream of the library.
 */
public interface _IOutStream extends _IBox<OutputStream>,AutoCloseable{
    @Override
    void close();
}
