/*
 * Implements the library's file system interface on the default java.nio file system, converting
 * library Path, FileTime and option types to their java.nio counterparts and back. Most operations
 * call a static final function built once by TryFunctions; each one runs a Files method and turns
 * the checked exceptions it throws into the library's Nut exception types. The few Files calls
 * that declare no checked exception are stored as plain method references. Read-only state is set
 * through POSIX permissions or the DOS attribute, chosen by the path separator, and move and
 * delete clear it on non-link paths before they act. The stream, reader and whole-file methods
 * first pass their FileOptions through computeReadOptions or computeWriteOptions, while the
 * whole-file reads and lines also call finish() on the options.
 */
package nut.java.portable.lib.common.io.filesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.AccessDeniedException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.NotDirectoryException;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermission;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.function.ExceptionTransformers;
import nut.java.portable.lib.common.function.TryFunctions;
import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.io.core.FileOptions;
import nut.java.portable.lib.common.io.core._ICopyOption;
import nut.java.portable.lib.common.io.core._IFileSystem;
import nut.java.portable.lib.common.io.core._IInReader;
import nut.java.portable.lib.common.io.core._IInStream;
import nut.java.portable.lib.common.io.core._IOutStream;
import nut.java.portable.lib.common.io.core._IOutWriter;
import nut.java.portable.lib.common.io.exception.NutAccessDeniedException;
import nut.java.portable.lib.common.io.exception.NutAtomicMoveNotSupportedException;
import nut.java.portable.lib.common.io.exception.NutDirectoryNotEmptyException;
import nut.java.portable.lib.common.io.exception.NutFileAlreadyExistsException;
import nut.java.portable.lib.common.io.exception.NutNoSuchFileException;
import nut.java.portable.lib.common.io.exception.NutNotDirectoryException;
import nut.java.portable.lib.common.io.handler._HandlerIO;
import nut.java.portable.lib.common.lite.lite.exception.NutIOException;
import nut.java.portable.lib.common.lite.lite.exception.NutUnsupportedOperationException;
import nut.java.portable.lib.common.lite.lite.function.bi._IBiConsumer;
import nut.java.portable.lib.common.lite.lite.function.bi._IBiFunction;
import nut.java.portable.lib.common.lite.lite.function.bi._IBiPredicate;
import nut.java.portable.lib.common.lite.lite.function.bi._IVarargsBiFunction;
import nut.java.portable.lib.common.lite.lite.function.bi._IVarargsBiPredicate;
import nut.java.portable.lib.common.lite.lite.function.core._IConsumer;
import nut.java.portable.lib.common.lite.lite.function.core._IFunction;
import nut.java.portable.lib.common.lite.lite.function.core._IPredicate;
import nut.java.portable.lib.common.lite.lite.function.core._IToLongFunction;
import nut.java.portable.lib.common.lite.lite.function.tri._IVarargsTriFunction;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.util.array.handler._HandlerArray;
import nut.java.portable.lib.common.util.collection.core._IList;
import nut.java.portable.lib.common.util.collection.handler._HandlerCollection;
import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

/**
 * Instances declare no fields of their own; all state is in the static final functions below,
 * which every instance shares, and each method converts its arguments, calls one of them and
 * converts the result back.
 */
@API
@IncompleteCoverage
public class BasicFileSystem extends _Object implements _IFileSystem, Clazz._ILockAble
{

    /**
     * Files.getPosixFilePermissions throws UnsupportedOperationException when the file system has
     * no POSIX view, and that is not an IOException, so it gets its own mapping. In this list and
     * those below, the specific IOException subclasses are named before IOException itself.
     */
    private static final _IVarargsBiFunction<Path, LinkOption, Set<PosixFilePermission>> POSIX_FILE_PERMISSIONS_GETTER = TryFunctions.varargsBiFunction( Files::getPosixFilePermissions, ExceptionTransformers.targetMessage( Clazz.ofLazy( UnsupportedOperationException.class ), NutUnsupportedOperationException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Yields the java.nio FileTime, which getLastModifiedTime wraps in the library's FileTime
     * before returning it.
     */
    private static final _IVarargsBiFunction<Path, LinkOption, FileTime> LAST_MODIFIED_TIME_GETTER = TryFunctions.varargsBiFunction( Files::getLastModifiedTime, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    private static final _IBiFunction<Path, FileTime, Path> LAST_MODIFIED_TIME_SETTER = TryFunctions.biFunction( Files::setLastModifiedTime, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Writes back a whole permission set, replacing every bit; setPosixReadyOnly passes the set it
     * read and edited, so bits it did not touch keep their values.
     */
    private static final _IBiFunction<Path, Set<PosixFilePermission>, Path> POSIX_FILE_PERMISSIONS_SETTER = TryFunctions.biFunction( Files::setPosixFilePermissions, ExceptionTransformers.targetMessage( Clazz.ofLazy( UnsupportedOperationException.class ), NutUnsupportedOperationException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * A consumer rather than a function, since setReadOnly returns nothing; it is run with perform
     * on a view obtained from DOS_FILE_ATTRIBUTE_VIEW_GETTER.
     */
    private static final _IBiConsumer<DosFileAttributeView, Boolean> DOS_FILE_ATTRIBUTE_VIEW_READ_ONLY_SETTER = TryFunctions.biConsumer( DosFileAttributeView::setReadOnly, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    private static final _IBiPredicate<Path, Path> IS_SAME_FILE_TESTER = TryFunctions.biPredicate( Files::isSameFile, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Files.isHidden declares IOException, unlike the access testers further down, which is why it
     * is wrapped here.
     */
    private static final _IPredicate<Path> IS_HIDDEN_TESTER = TryFunctions.predicate( Files::isHidden, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Files.size reports the file's length in bytes.
     */
    private static final _IToLongFunction<Path> SIZE_SUPPLIER = TryFunctions.toLongFunction( Files::size, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    private static final _IVarargsBiFunction<Path, FileAttribute<?>, Path> DIRECTORY_CREATOR = TryFunctions.varargsBiFunction( Files::createDirectory, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( FileAlreadyExistsException.class ), NutFileAlreadyExistsException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Files.createDirectories also creates missing parents and does not fail when the directory
     * already exists; FileAlreadyExistsException arises only when a non-directory is in the way.
     */
    private static final _IVarargsBiFunction<Path, FileAttribute<?>, Path> DIRECTORIES_CREATOR = TryFunctions.varargsBiFunction( Files::createDirectories, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( FileAlreadyExistsException.class ), NutFileAlreadyExistsException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    private static final _IVarargsBiFunction<Path, FileAttribute<?>, Path> FILE_CREATOR = TryFunctions.varargsBiFunction( Files::createFile, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( FileAlreadyExistsException.class ), NutFileAlreadyExistsException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Files.list yields only the direct entries of a directory, throws NotDirectoryException for a
     * regular file, and returns a stream that holds the directory open until it is closed.
     */
    private static final _IFunction<Path, Stream<Path>> LIST_SUPPLIER = TryFunctions.function( Files::list, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NotDirectoryException.class ), NutNotDirectoryException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * AtomicMoveNotSupportedException is mapped twice, once with intermediateMessage and once with
     * sourceMessage, and both entries precede the general IOException mapping.
     */
    private static final _IVarargsTriFunction<Path, Path, CopyOption, Path> MOVER = TryFunctions.varargsTriFunction( Files::move, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AtomicMoveNotSupportedException.class ), NutAtomicMoveNotSupportedException::new ), ExceptionTransformers.sourceMessage( Clazz.ofLazy( AtomicMoveNotSupportedException.class ), NutAtomicMoveNotSupportedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( DirectoryNotEmptyException.class ), NutDirectoryNotEmptyException::new ),ExceptionTransformers.intermediateMessage( Clazz.ofLazy( FileAlreadyExistsException.class ), NutFileAlreadyExistsException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Without REPLACE_EXISTING among the options, Files.copy fails with FileAlreadyExistsException
     * when the target exists; DirectoryNotEmptyException arises when replacing a non-empty
     * directory.
     */
    private static final _IVarargsTriFunction<Path, Path, CopyOption, Path> COPIER = TryFunctions.varargsTriFunction( Files::copy, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( DirectoryNotEmptyException.class ), NutDirectoryNotEmptyException::new ),ExceptionTransformers.intermediateMessage( Clazz.ofLazy( FileAlreadyExistsException.class ), NutFileAlreadyExistsException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Files.delete fails on a missing path and on a non-empty directory; given a symbolic link, it
     * removes the link and not its target.
     */
    private static final _IConsumer<Path> DELETER = TryFunctions.consumer( Files::delete, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( DirectoryNotEmptyException.class ), NutDirectoryNotEmptyException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * No FileVisitOption is passed at the call site, so Files.walk does not follow links; it
     * visits depth-first and includes the start path itself.
     */
    private static final _IVarargsBiFunction<Path, FileVisitOption, Stream<Path>> WALKER = TryFunctions.varargsBiFunction( Files::walk, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Files.readString loads the whole file into memory as one String decoded with the given
     * charset.
     */
    private static final _IBiFunction<Path, Charset, String> STRING_READER = TryFunctions.biFunction( Files::readString, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    private static final _IBiFunction<Path, Charset, List<String>> ALL_LINES_READER = TryFunctions.biFunction( Files::readAllLines, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Unlike ALL_LINES_READER, Files.lines reads lazily and keeps the file open until the returned
     * stream is closed.
     */
    private static final _IBiFunction<Path, Charset, Stream<String>> LINES_READER = TryFunctions.biFunction( Files::lines, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * With no open options, Files.newInputStream opens the file for reading only.
     */
    private static final _IVarargsBiFunction<Path, OpenOption, InputStream> INPUT_STREAM_CREATOR = TryFunctions.varargsBiFunction( Files::newInputStream, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Files.newBufferedReader accepts no open options, so this function takes only a path and a
     * charset.
     */
    private static final _IBiFunction<Path, Charset, Reader> READER_CREATOR = TryFunctions.biFunction( Files::newBufferedReader, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * With no open options, Files.newOutputStream creates the file or truncates an existing one;
     * the writer below has the same defaults.
     */
    private static final _IVarargsBiFunction<Path, OpenOption, OutputStream> OUTPUT_STREAM_CREATOR = TryFunctions.varargsBiFunction( Files::newOutputStream, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    private static final _IVarargsTriFunction<Path, Charset, OpenOption, Writer> WRITER_CREATOR = TryFunctions.varargsTriFunction( Files::newBufferedWriter, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    private static final _IFunction<Path, byte[]> ALL_BYTES_READER = TryFunctions.function( Files::readAllBytes, ExceptionTransformers.intermediateMessage( Clazz.ofLazy( NoSuchFileException.class ), NutNoSuchFileException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( AccessDeniedException.class ), NutAccessDeniedException::new ), ExceptionTransformers.intermediateMessage( Clazz.ofLazy( IOException.class ), NutIOException::new ) );
    /**
     * Files.getFileAttributeView and the testers below declare no checked exceptions, so they are
     * bound directly as method references with no exception mapping.
     */
    private static final _IVarargsTriFunction<Path, Class<DosFileAttributeView>, LinkOption, DosFileAttributeView> DOS_FILE_ATTRIBUTE_VIEW_GETTER = Files::getFileAttributeView;
    /**
     * Files.isDirectory and Files.isRegularFile return false instead of throwing when the path is
     * missing; with no LinkOption, a link to a directory counts as a directory.
     */
    private static final _IVarargsBiPredicate<Path, LinkOption> IS_DIRECTORY_TESTER = Files::isDirectory;
    private static final _IVarargsBiPredicate<Path, LinkOption> IS_REGULAR_FILE_TESTER = Files::isRegularFile;
    /**
     * These access checks apply to the running process and return false for a missing file rather
     * than throwing.
     */
    private static final _IPredicate<Path> IS_EXECUTABLE_TESTER = Files::isExecutable;
    private static final _IPredicate<Path> IS_READABLE_TESTER = Files::isReadable;
    private static final _IPredicate<Path> IS_WRITABLE_TESTER = Files::isWritable;



    /**
     * A null path is rejected by requireNonNull before any file is touched; after that, any
     * failure comes from the mapped getter.
     */
    @Override
    public nut.java.portable.lib.common.io.core.FileTime getLastModifiedTime( final nut.java.portable.lib.common.io.core.Path path )
    {
        // Without a LinkOption, symbolic links are followed, so the time reported is that of the
        // link target. The same applies to the other calls given no LinkOption.
        return new nut.java.portable.lib.common.io.core.FileTime( LAST_MODIFIED_TIME_GETTER.exec( _HandlerObject.requireNonNull( path ).toPath() ) );
    }


    @Override
    public nut.java.portable.lib.common.io.core.Path setLastModifiedTime( final nut.java.portable.lib.common.io.core.Path path, final nut.java.portable.lib.common.io.core.FileTime time )
    {
        // Both arguments are checked together before either is converted, so a null time fails
        // before the file is touched.
        _HandlerObject.requireAllNonNull( path, time );
        // Files.setLastModifiedTime returns the path it was given, which is converted back into a
        // library Path.
        return nut.java.portable.lib.common.io.core.Path.fromPath( LAST_MODIFIED_TIME_SETTER.exec( path.toPath(), time.unbox() ) );
    }


    /**
     * The branch is chosen from the default file system, not from the path argument.
     */
    @Override
    public nut.java.portable.lib.common.io.core.Path setReadOnly( final nut.java.portable.lib.common.io.core.Path path, final boolean value )
    {
        // Example: on Linux the separator is "/" and POSIX permissions are used; on Windows it is
        // a backslash and the DOS attribute is used.
        if( _HandlerObject.equals( pathSeparator(), "/" ) )
        {
            return setPosixReadyOnly( path, value );
        }
        return setDosReadOnly( path, value );
    }


    /**
     * Only owner bits change; group and others bits stay as they were. Example: rw-r--r-- with
     * value true becomes r--r--r--, and with value false becomes rwxr--r--, so clearing read-only
     * also grants owner execute.
     */
    protected nut.java.portable.lib.common.io.core.Path setPosixReadyOnly( final nut.java.portable.lib.common.io.core.Path path, final boolean value )
    {
        // The set is read first and written back whole, so the path must exist and its file system
        // must offer POSIX attributes, or the getter's mapped exception is thrown.
        final Set<PosixFilePermission> permissions = POSIX_FILE_PERMISSIONS_GETTER.exec( path.toPath() );
        // Owner read is added in both branches, so a file its owner could not read becomes
        // readable either way.
        permissions.add( PosixFilePermission.OWNER_READ );
        if( value )
        {
            permissions.remove( PosixFilePermission.OWNER_WRITE );
            permissions.remove( PosixFilePermission.OWNER_EXECUTE );
        }
        else
        {
            permissions.add( PosixFilePermission.OWNER_WRITE );
            permissions.add( PosixFilePermission.OWNER_EXECUTE );
        }
        // The same edited set is written back; the path is converted a second time, not reused
        // from the read above.
        POSIX_FILE_PERMISSIONS_SETTER.exec( path.toPath(), permissions );
        // The caller's Path object is returned unchanged; no new Path is built here.
        return path;
    }


    /**
     * Only the single DOS read-only attribute changes; other DOS attributes such as hidden or
     * system keep their values.
     */
    protected nut.java.portable.lib.common.io.core.Path setDosReadOnly( final nut.java.portable.lib.common.io.core.Path path, final boolean value )
    {
        // Called with no LinkOption, so for a symbolic link the view belongs to the link's target.
        final DosFileAttributeView view = DOS_FILE_ATTRIBUTE_VIEW_GETTER.exec( _HandlerObject.requireNonNull( path ).toPath(), DosFileAttributeView.class );
        DOS_FILE_ATTRIBUTE_VIEW_READ_ONLY_SETTER.perform( view, value );
        return path;
    }


    @Override
    public boolean isSameFile( final nut.java.portable.lib.common.io.core.Path path1, final nut.java.portable.lib.common.io.core.Path path2 )
    {
        // Both paths are null-checked and converted in argument order, so a null path1 is reported
        // before path2 is looked at.
        return IS_SAME_FILE_TESTER.test(
                _HandlerObject.requireNonNull( path1 ).toPath(),
                _HandlerObject.requireNonNull( path2 ).toPath() );
    }


    /**
     * Returns the name separator of the default java.nio file system, such as "/" on Linux;
     * setReadOnly picks its branch from this value.
     */
    @Override
    public String pathSeparator()
    {
        return FileSystems.getDefault().getSeparator();
    }


    @Override
    public boolean isExecutable( final nut.java.portable.lib.common.io.core.Path path )
    {
        // The path is null-checked before conversion; the answer reflects the permissions of the
        // running process at the time of the call.
        return IS_EXECUTABLE_TESTER.test(
                _HandlerObject.requireNonNull( path ).toPath() );
    }


    @Override
    public boolean isReadable( final nut.java.portable.lib.common.io.core.Path path )
    {
        return IS_READABLE_TESTER.test( _HandlerObject.requireNonNull( path ).toPath() );
    }


    @Override
    public boolean isWritable( final nut.java.portable.lib.common.io.core.Path path )
    {
        return IS_WRITABLE_TESTER.test( _HandlerObject.requireNonNull( path ).toPath() );
    }


    /**
     * On POSIX file systems Files.isHidden treats names starting with a dot as hidden; on Windows
     * it reads the DOS hidden attribute.
     */
    @Override
    public boolean isHidden( final nut.java.portable.lib.common.io.core.Path path )
    {
        return IS_HIDDEN_TESTER.test( _HandlerObject.requireNonNull( path ).toPath() );
    }


    @Override
    public boolean isDirectory( final nut.java.portable.lib.common.io.core.Path path )
    {
        return IS_DIRECTORY_TESTER.test( _HandlerObject.requireNonNull( path ).toPath() );
    }


    @Override
    public boolean isRegularFile( final nut.java.portable.lib.common.io.core.Path path )
    {
        return IS_REGULAR_FILE_TESTER.test( _HandlerObject.requireNonNull( path ).toPath() );
    }


    @Override
    public long size( final nut.java.portable.lib.common.io.core.Path path )
    {
        // Returns the length in bytes through the mapped supplier; a missing file throws the
        // mapped NoSuchFileException instead of returning zero.
        return SIZE_SUPPLIER.exec( _HandlerObject.requireNonNull( path ).toPath() );
    }


    @Override
    public boolean exists( final nut.java.portable.lib.common.io.core.Path path )
    {
        // Files.exists declares no checked exception, so it is called directly; it follows links,
        // so a link whose target is missing reports false.
        return Files.exists( _HandlerObject.requireNonNull( path ).toPath() );
    }


    /**
     * This class declares no instance fields, so there is nothing here to reset; the call just
     * delegates to _Handler.idle.
     */
    @Override
    public void clear()
    {
        _Handler.idle();
    }


    @Override
    public nut.java.portable.lib.common.io.core.Path createDirectory( final nut.java.portable.lib.common.io.core.Path path )
    {
        // Files.createDirectory creates a single level and fails with the mapped
        // FileAlreadyExistsException when anything already exists at the path.
        return nut.java.portable.lib.common.io.core.Path.fromPath( DIRECTORY_CREATOR.exec( _HandlerObject.requireNonNull( path ).toPath() ) );
    }


    @Override
    public nut.java.portable.lib.common.io.core.Path createDirectories( final nut.java.portable.lib.common.io.core.Path path )
    {
        // Safe to call on an existing directory; the returned Path is converted back from the one
        // Files.createDirectories returns.
        return nut.java.portable.lib.common.io.core.Path.fromPath( DIRECTORIES_CREATOR.exec( _HandlerObject.requireNonNull( path ).toPath() ) );
    }


    @Override
    public nut.java.portable.lib.common.io.core.Path move( final nut.java.portable.lib.common.io.core.Path source, final nut.java.portable.lib.common.io.core.Path target, final _ICopyOption... options )
    {
        // The options array itself must be non-null as well; an empty array means the Files.move
        // defaults, which fail on an existing target.
        _HandlerObject.requireAllNonNull( source, target, options );
        // The source is made writable before moving it, so a move leaves the moved file writable
        // whatever its read-only state was; if the source does not exist, this call fails first,
        // raising the permission getter's or the attribute view's error instead of the mover's.
        // A symbolic link is moved as it is, since clearing read-only would change its target.
        if( !Files.isSymbolicLink( source.toPath() ) )
        {
            setReadOnly( source, false );
        }
        // The unboxed library options are cast to CopyOption[], so the array returned by unbox
        // must really be a CopyOption array at run time or a ClassCastException is thrown.
        return nut.java.portable.lib.common.io.core.Path.fromPath( MOVER.exec( source.toPath(), target.toPath(), (CopyOption[]) _HandlerArray.unbox( options ) ) );
    }


    @Override
    public nut.java.portable.lib.common.io.core.Path copy( final nut.java.portable.lib.common.io.core.Path source, final nut.java.portable.lib.common.io.core.Path target, final _ICopyOption... options )
    {
        // Unlike move and delete, copy does not clear read-only first, so the source's read-only
        // state is not changed by this method.
        _HandlerObject.requireAllNonNull( source, target, options );
        // Converts both paths, unboxes the options as move does, and returns the target path that
        // Files.copy reports.
        return nut.java.portable.lib.common.io.core.Path.fromPath( COPIER.exec( source.toPath(), target.toPath(), (CopyOption[]) _HandlerArray.unbox( options ) ) );
    }


    @Override
    public void delete( final nut.java.portable.lib.common.io.core.Path path )
    {
        // Clearing read-only first lets a read-only file be deleted, since on DOS file systems the
        // read-only attribute blocks deletion; a missing path therefore fails here, before the
        // deleter runs. A symbolic link is deleted as it is, since clearing read-only would change
        // its target, and a link whose target is missing could not be deleted.
        if( !Files.isSymbolicLink( _HandlerObject.requireNonNull( path ).toPath() ) )
        {
            setReadOnly( path, false );
        }
        // The path was null-checked in the condition above, so it cannot be null here.
        DELETER.perform( path.toPath() );
    }


    @Override
    public nut.java.portable.lib.common.io.core.Path createFile( final nut.java.portable.lib.common.io.core.Path path )
    {
        // Files.createFile creates an empty file and fails when anything already exists at the
        // path.
        return nut.java.portable.lib.common.io.core.Path.fromPath( FILE_CREATOR.exec( _HandlerObject.requireNonNull( path ).toPath() ) );
    }


    @Override
    public nut.java.portable.lib.common.util.stream.Stream<nut.java.portable.lib.common.io.core.Path> list( final nut.java.portable.lib.common.io.core.Path path )
    {
        // Each java.nio Path in the listing is mapped back to a library Path; the underlying
        // stream holds an open directory handle, so callers should close what they get.
        return nut.java.portable.lib.common.util.stream.Stream.fromApi( LIST_SUPPLIER.exec( _HandlerObject.requireNonNull( path ).toPath() ) ).map( nut.java.portable.lib.common.io.core.Path::fromPath ).closing();
    }


    @Override
    public nut.java.portable.lib.common.util.stream.Stream<nut.java.portable.lib.common.io.core.Path> walk( final nut.java.portable.lib.common.io.core.Path path )
    {
        // Walks the whole tree below the path, start included, mapping each entry back to a
        // library Path; like list, the result should be closed to release directory handles.
        return nut.java.portable.lib.common.util.stream.Stream.fromApi( WALKER.exec( _HandlerObject.requireNonNull( path ).toPath() ) ).map( nut.java.portable.lib.common.io.core.Path::fromPath ).closing();
    }


    @Override
    public String homePathString()
    {
        // System.getProperty returns null when the property is unset; the three path-string
        // methods return that value as is.
        return System.getProperty( "user.home" );
    }


    @Override
    public String tmpPathString()
    {
        return System.getProperty( "java.io.tmpdir" );
    }


    @Override
    public String workingPathString()
    {
        return System.getProperty( "user.dir" );
    }


    @Override
    public _IInStream newFileInStream( final FileOptions options )
    {
        // computeReadOptions runs before the target path is read; the opened java stream is
        // wrapped by the IO factory and handed back through options.box, and no finish() call is
        // made here.
        return options.box( _HandlerIO.factory().newJavaInStream( INPUT_STREAM_CREATOR.exec( computeReadOptions( options ).targetPath().toPath(), options.unbox() ) ) );
    }


    @Override
    public _IOutStream newFileOutStream( final FileOptions options )
    {
        // Same order as the input stream method, using computeWriteOptions; the open options from
        // options.unbox decide whether the file is created, truncated or appended.
        return options.box( _HandlerIO.factory().newJavaOutStream( OUTPUT_STREAM_CREATOR.exec( computeWriteOptions( options ).targetPath().toPath(), options.unbox() ) ) );
    }


    @Override
    public _IInReader newFileInReader( final FileOptions options )
    {
        // The charset comes from options.computeCharset; no open options are passed because
        // Files.newBufferedReader takes none.
        return options.box( _HandlerIO.factory().newJavaInReader( READER_CREATOR.exec( computeReadOptions( options ).targetPath().toPath(), options.computeCharset().unbox() ) ) );
    }


    @Override
    public _IOutWriter newFileOutWriter( final FileOptions options )
    {
        // Unlike the reader, the writer receives both the charset and the open options from the
        // same FileOptions.
        return options.box( _HandlerIO.factory().newJavaOutWriter( WRITER_CREATOR.exec( computeWriteOptions( options ).targetPath().toPath(), options.computeCharset().unbox(), options.unbox() ) ) );
    }


    @Override
    public String readString( final FileOptions options )
    {
        // The try covers computeReadOptions as well, so finish() still runs when computing the
        // options fails.
        try
        {
            // The return value is not used; the target path and charset are read from options
            // afterwards.
            computeReadOptions( options );
            return STRING_READER.exec( options.targetPath().toPath(), options.computeCharset().unbox() );
        }
        finally
        {
            // Runs on success and on failure alike, since the whole file is read before the method
            // returns and nothing stays open.
            options.finish();
        }
    }


    @Override
    public _IList<String> readAllLines( final FileOptions options )
    {
        try
        {
            computeReadOptions( options );
            // The java.nio List of lines, without line terminators, is wrapped in the library's
            // _IList by the collection factory.
            return _HandlerCollection.factory().newJavaList( ALL_LINES_READER.exec( options.targetPath().toPath(), options.computeCharset().unbox() ) );
        }
        finally
        {
            options.finish();
        }
    }


    @Override
    public byte[] readAllBytes( final FileOptions options )
    {
        try
        {
            computeReadOptions( options );
            // No charset is needed, since the bytes are returned undecoded; finish() still runs in
            // the finally block below.
            return ALL_BYTES_READER.exec( options.targetPath().toPath() );
        }
        finally
        {
            options.finish();
        }
    }


    @Override
    public nut.java.portable.lib.common.util.stream.Stream<String> lines( final FileOptions options )
    {
        // Lines are read lazily, so finish() is deferred to the stream's close handler instead of
        // running at once. Callers must close the stream for finish() to run; if opening fails,
        // finish() runs at once, as in the other read methods.
        try
        {
            // The stream is wrapped, gets finish() registered as its close handler, and is then
            // passed through closing().
            return nut.java.portable.lib.common.util.stream.Stream.fromApi( LINES_READER.exec( computeReadOptions( options ).targetPath().toPath(), options.computeCharset().unbox() ) ).onClose( options::finish ).closing();
        }
        catch( final RuntimeException exception )
        {
            // Only a RuntimeException is caught; an Error thrown while opening bypasses this call
            // to finish().
            options.finish();
            // The same exception object is rethrown after finish(), so callers see the original
            // failure.
            throw exception;
        }
    }


}
