package nut.java.portable.lib.common.io.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.OpenOption;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.exception.NutIOException;
import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * What a file is opened with: its path, charset and open options; it keeps what was opened until
 * finish() closes it.
 */
public class FileOptions extends _Object implements _IBox<OpenOption[]>{
    private final Path path;
    private final Charset charset;
    private final OpenOption[] options;
    private Path targetPath;
    private AutoCloseable boxed=null;

    public FileOptions(final Path path,final Charset charset,final OpenOption... options){
        this.path=path;
        this.charset=charset;
        this.options=options;
        // The target path starts as the given path until a file system sets another.
        this.targetPath=path;
    }

    public Path path(){
        return this.path;
    }

    /**
     * The path that is opened, set by the file system from path().
     */
    public Path targetPath(){
        return this.targetPath;
    }

    public void setTargetPath(final Path targetPath){
        this.targetPath=targetPath;
    }

    /**
     * The charset given, or UTF-8 when none was.
     */
    public _IBox<Charset> computeCharset(){
        // The charset is chosen when unboxed, not at construction.
        return ()->this.charset==null?StandardCharsets.UTF_8:this.charset;
    }

    /**
     * Keeps what was opened, to be closed by finish().
     */
    public <T extends AutoCloseable> T box(final T boxed){
        // Only one object is kept; a second box replaces the first, and finish closes only the
        // last.
        this.boxed=boxed;
        return boxed;
    }

    public void finish(){
        // With nothing boxed, finish does nothing.
        if (this.boxed!=null){
            try{
                this.boxed.close();
            } catch(final RuntimeException exception){
                throw exception;
            } catch(final Exception exception){
                throw new NutIOException(exception.getMessage(),exception);
            }
        }
    }

    @Override
    public OpenOption[] unbox(){
        // The array given to the constructor, not a copy; empty when no options were passed.
        return this.options;
    }
}
