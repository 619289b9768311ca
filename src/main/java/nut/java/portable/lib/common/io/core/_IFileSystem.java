/*
 * Declares the file operations the library works with, over its own Path, FileOptions and stream,
 * reader and writer types. The read and write helpers take a FileOptions. The two default methods
 * set its target path by resolving path() against workingPathString(), which implementations
 * supply. Both return the same options object they were given, changed in place.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.util.collection.core._IList;
import nut.java.portable.lib.common.util.stream.Stream;

/**
 * A file system: the attributes of files, their creation, copy, move and deletion, listing, and
 * reading and writing.
 */
public interface _IFileSystem{
    FileTime getLastModifiedTime(Path path);

    Path setLastModifiedTime(Path path,FileTime time);

    Path setReadOnly(Path path,boolean value);

    boolean isSameFile(Path path1,Path path2);

    String pathSeparator();

    boolean isExecutable(Path path);

    boolean isReadable(Path path);

    boolean isWritable(Path path);

    boolean isHidden(Path path);

    boolean isDirectory(Path path);

    boolean isRegularFile(Path path);

    long size(Path path);

    boolean exists(Path path);

    void clear();

    Path createDirectory(Path path);

    Path createDirectories(Path path);

    Path move(Path source,Path target,_ICopyOption... options);

    Path copy(Path source,Path target,_ICopyOption... options);

    void delete(Path path);

    Path createFile(Path path);

    Stream<Path> list(Path path);

    Stream<Path> walk(Path path);

    String homePathString();

    String tmpPathString();

    String workingPathString();

    _IInStream newFileInStream(FileOptions options);

    _IOutStream newFileOutStream(FileOptions options);

    _IInReader newFileInReader(FileOptions options);

    _IOutWriter newFileOutWriter(FileOptions options);

    String readString(FileOptions options);

    _IList<String> readAllLines(FileOptions options);

    byte[] readAllBytes(FileOptions options);

    Stream<String> lines(FileOptions options);

    /**
     * Sets the target path to the options' path resolved against the working path.
     */
    default FileOptions computeReadOptions(final FileOptions options){
        // Example: a working path of /home/u with a.txt gives /home/u/a.txt, while an absolute
        // path such as /tmp/x.txt stays as it is, by Path.resolve.
        options.setTargetPath(Path.fromPath(java.nio.file.Path.of(this.workingPathString()).resolve(options.path().toPath())));
        return options;
    }

    /**
     * Resolves the write target the same way as computeReadOptions, and the two differ only in
     * name, so reads and writes of one path reach one file.
     */
    default FileOptions computeWriteOptions(final FileOptions options){
        options.setTargetPath(Path.fromPath(java.nio.file.Path.of(this.workingPathString()).resolve(options.path().toPath())));
        return options;
    }
}
