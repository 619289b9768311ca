/*
 * Has only default methods, so the shared instance holds no state. newBufferedInReader turns a
 * library reader into a java.io Reader so that a BufferedReader can pull from it. The newJava
 * methods wrap a given java.io object so that unbox() hands back exactly that object.
 */
package nut.java.portable.lib.common.io.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Makes the library's streams, readers and writers.
 */
public interface _IIOFactory{
    _IIOFactory SHARED_INSTANCE=new _IIOFactory(){
    };

    static _IIOFactory sharedInstance(){
        return SHARED_INSTANCE;
    }

    /**
     * Buffers any reader of the library, reading from it through its directives.
     */
    default BufferedInReader newBufferedInReader(final _IInReader reader){
        return new BufferedInReader(new BufferedReader(new Reader(){
            @Override
            public int read(final char[] buffer,final int offset,final int length){
                // Each fill of the BufferedReader's buffer turns into one read directive on the
                // wrapped reader, and its count, -1 at the end, goes back unchanged.
                return reader.read((internalReader)->internalReader.read(buffer,offset,length));
            }

            @Override
            public void close(){
                // Closing the BufferedReader closes the wrapped library reader through this
                // method.
                reader.close();
            }
        }));
    }

    default <T extends InputStream> JavaInStream<T> newJavaInStream(final T stream){
        return new JavaInStream<T>(){
            @Override
            public T unbox(){
                return stream;
            }
        };
    }

    default <T extends OutputStream> JavaOutStream<T> newJavaOutStream(final T stream){
        return new JavaOutStream<T>(){
            @Override
            public T unbox(){
                return stream;
            }
        };
    }

    default <T extends Reader> JavaInReader<T> newJavaInReader(final T reader){
        return new JavaInReader<T>(){
            @Override
            public T unbox(){
                return reader;
            }
        };
    }

    default <T extends Writer> JavaOutWriter<T> newJavaOutWriter(final T writer){
        return new JavaOutWriter<T>(){
            @Override
            public T unbox(){
                return writer;
            }
        };
    }
}
