/*
 * Redeclares close() without throws Exception, so a caller can close the stream without catching
 * checked exceptions.
 */
package nut.java.portable.lib.common.io.core;

import java.io.InputStream;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Input stream of the library.
 */
public interface _IInStream extends _IBox<InputStream>,AutoCloseable{
    @Override
    void close();
}
