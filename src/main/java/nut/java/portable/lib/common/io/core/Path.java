/*
 * Holds one java.nio.file.Path in a final field, and instances are made only through fromPath
 * because the constructor is private. toPath() and unbox() both give back that same object.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Wraps a java.nio.file Path.
 */
public class Path extends _Object implements _IBox<java.nio.file.Path>{
    private final java.nio.file.Path internalPath;

    private Path(final java.nio.file.Path internalPath){
        this.internalPath=internalPath;
    }

    public static Path fromPath(final java.nio.file.Path path){
        return new Path(path);
    }

    public java.nio.file.Path toPath(){
        return this.internalPath;
    }

    @Override
    public java.nio.file.Path unbox(){
        return this.internalPath;
    }
}
