/*
 * Runs BasicFileSystem against real files in a JUnit temporary directory. The tests cover
 * attributes and permissions; creating files; copying, moving and deleting, with symbolic links;
 * listing and walking, and how closing them works; reading and writing through FileOptions; and
 * turning java.nio errors into the library's unchecked exceptions. Checks on POSIX permissions,
 * hidden dot-files and the "/" separator make the tests expect a POSIX file system.
 */
package nut.java.portable.lib.common.io.filesystem;

import static java.nio.file.attribute.PosixFilePermission.OWNER_EXECUTE;
import static java.nio.file.attribute.PosixFilePermission.OWNER_READ;
import static java.nio.file.attribute.PosixFilePermission.OWNER_WRITE;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

import nut.java.portable.lib.common.io.core.FileOptions;
import nut.java.portable.lib.common.io.core.FileTime;
import nut.java.portable.lib.common.io.core.Path;
import nut.java.portable.lib.common.io.core._IInReader;
import nut.java.portable.lib.common.io.core._IOutWriter;
import nut.java.portable.lib.common.io.exception.NutDirectoryNotEmptyException;
import nut.java.portable.lib.common.io.exception.NutFileAlreadyExistsException;
import nut.java.portable.lib.common.io.exception.NutNoSuchFileException;
import nut.java.portable.lib.common.io.exception.NutNotDirectoryException;
import nut.java.portable.lib.common.lite.lite.exception.NutIOException;
import nut.java.portable.lib.common.util.stream.Stream;

/**
 * BasicFileSystem on real files, and the error paths its methods rest on.
 */
class BasicFileSystemTest{
    /**
     * JUnit puts a new empty directory here for each test and removes it afterwards.
     */
    @TempDir
    java.nio.file.Path dir;
    private final BasicFileSystem fileSystem=new BasicFileSystem();

    /**
     * Resolves a name in the temporary directory without creating anything.
     */
    private Path path(final String name){
        return Path.fromPath(this.dir.resolve(name));
    }

    /**
     * Files.writeString creates or truncates the file and gives back its path, so the result names
     * a file that holds exactly the text.
     */
    private Path write(final String name,final String text) throws IOException{
        return Path.fromPath(Files.writeString(this.dir.resolve(name),text));
    }

    @Test
    void attributes() throws IOException{
        final Path file=this.write("a.txt","abc");
        // Kept to whole milliseconds so that the time read back can be compared for equality.
        final FileTime time=FileTime.fromMillis(1_000_000_000_000L);
        this.fileSystem.setLastModifiedTime(file,time);
        assertEquals(time,this.fileSystem.getLastModifiedTime(file));
        // Root may write any file, so the permissions themselves show what setReadOnly did.
        this.fileSystem.setReadOnly(file,true);
        final Set<PosixFilePermission> readOnly=Files.getPosixFilePermissions(file.toPath());
        assertTrue(readOnly.contains(OWNER_READ));
        assertFalse(readOnly.contains(OWNER_WRITE));
        // The test expects a read-only file not to be executable, and expects setReadOnly(false)
        // to give the owner read, write and execute.
        assertFalse(this.fileSystem.isExecutable(file));
        this.fileSystem.setReadOnly(file,false);
        assertTrue(this.fileSystem.isExecutable(file));
        assertTrue(Files.getPosixFilePermissions(file.toPath()).containsAll(Set.of(OWNER_READ,OWNER_WRITE,OWNER_EXECUTE)));
        // "abc" written by Files.writeString as UTF-8 is three bytes.
        assertEquals(3,this.fileSystem.size(file));
        assertTrue(this.fileSystem.exists(file));
        assertFalse(this.fileSystem.exists(this.path("missing")));
        assertTrue(this.fileSystem.isRegularFile(file));
        assertFalse(this.fileSystem.isDirectory(file));
        assertTrue(this.fileSystem.isDirectory(Path.fromPath(this.dir)));
        // "./a.txt" names the same file by another string, so isSameFile must compare files, not
        // strings.
        assertTrue(this.fileSystem.isSameFile(file,this.path("./a.txt")));
        // Same content in a different file still gives false.
        assertFalse(this.fileSystem.isSameFile(file,this.write("b.txt","abc")));
        // On POSIX a leading dot in the name makes a file hidden.
        assertTrue(this.fileSystem.isHidden(this.write(".hidden","")));
        assertFalse(this.fileSystem.isHidden(file));
        assertEquals("/",this.fileSystem.pathSeparator());
    }

    @Test
    void create(){
        // Each create method gives back the path it made, and java.nio then checks what is there.
        assertTrue(Files.isRegularFile(this.fileSystem.createFile(this.path("file")).toPath()));
        assertTrue(Files.isDirectory(this.fileSystem.createDirectory(this.path("folder")).toPath()));
        // createDirectories also makes the missing parents x and x/y.
        assertTrue(Files.isDirectory(this.fileSystem.createDirectories(this.path("x/y/z")).toPath()));
    }

    @Test
    void copyMoveAndDelete() throws IOException{
        final Path source=this.write("source","one");
        final Path target=this.fileSystem.copy(source,this.path("target"));
        assertEquals("one",Files.readString(target.toPath()));
        Files.writeString(source.toPath(),"two");
        // The copy option comes as a lambda; without REPLACE_EXISTING, copying onto an existing
        // target fails, as otherErrorsAndRelativePaths checks.
        this.fileSystem.copy(source,target,()->StandardCopyOption.REPLACE_EXISTING);
        assertEquals("two",Files.readString(target.toPath()));
        final Path moved=this.fileSystem.move(target,this.path("moved"));
        assertFalse(Files.exists(target.toPath()));
        assertEquals("two",Files.readString(moved.toPath()));
        // delete must still remove a file that is read-only.
        this.fileSystem.setReadOnly(moved,true);
        this.fileSystem.delete(moved);
        assertFalse(Files.exists(moved.toPath()));
        this.fileSystem.setReadOnly(source,true);
        final Path link=Path.fromPath(Files.createSymbolicLink(this.dir.resolve("link"),source.toPath()));
        // Moving and then deleting the link must act on the link itself and not on its read-only
        // target.
        this.fileSystem.delete(this.fileSystem.move(link,this.path("link2")));
        // The target still lacks owner write, so neither the move nor the delete changed it
        // through the link.
        assertFalse(Files.getPosixFilePermissions(source.toPath()).contains(OWNER_WRITE));
        // A link that points nowhere must still be deletable, so delete must not follow the link.
        this.fileSystem.delete(Path.fromPath(Files.createSymbolicLink(this.dir.resolve("dangling"),this.dir.resolve("none"))));
        assertFalse(Files.exists(this.dir.resolve("dangling"),LinkOption.NOFOLLOW_LINKS));
    }

    @Test
    void listAndWalk() throws IOException{
        this.write("a","");
        Files.createDirectory(this.dir.resolve("d"));
        this.write("d/b","");
        // One flag per stream, set by onClose handlers, to show that closing the library Stream
        // reached the java.nio stream.
        final boolean[] closed={false,false};
        try (Stream<Path> list=this.fileSystem.list(Path.fromPath(this.dir))){
            list.unbox().onClose(()->closed[0]=true);
            // list gives only the direct children, so d/b is not in it.
            assertEquals(Set.of(this.dir.resolve("a"),this.dir.resolve("d")),list.unbox().map(Path::toPath).collect(Collectors.toSet()));
        }
        try (Stream<Path> walk=this.fileSystem.walk(Path.fromPath(this.dir))){
            walk.unbox().onClose(()->closed[1]=true);
            // walk includes the start directory itself and goes down into d.
            assertEquals(Set.of(this.dir,this.dir.resolve("a"),this.dir.resolve("d"),this.dir.resolve("d/b")),walk.unbox().map(Path::toPath).collect(Collectors.toSet()));
        }
        // The handlers sit on the same pipeline as the directory handle, so it was closed too.
        assertTrue(closed[0]&&closed[1]);
    }

    @Test
    void pathStrings(){
        // Each path string must equal the JVM system property for home, temp or working directory.
        assertEquals(System.getProperty("user.home"),this.fileSystem.homePathString());
        assertEquals(System.getProperty("java.io.tmpdir"),this.fileSystem.tmpPathString());
        assertEquals(System.getProperty("user.dir"),this.fileSystem.workingPathString());
    }

    @Test
    void streamsReadersAndWriters() throws IOException{
        // A null charset is used for byte streams; finish is called before the file is read back,
        // so the bytes are on disk by then.
        final FileOptions bytesOut=new FileOptions(this.path("bytes"),null);
        this.fileSystem.newFileOutStream(bytesOut).unbox().write(new byte[]{1,2,3});
        bytesOut.finish();
        final FileOptions bytesIn=new FileOptions(this.path("bytes"),null);
        assertArrayEquals(new byte[]{1,2,3},this.fileSystem.newFileInStream(bytesIn).unbox().readAllBytes());
        bytesIn.finish();

        final FileOptions textOut=new FileOptions(this.path("text"),StandardCharsets.UTF_16);
        final _IOutWriter writer=this.fileSystem.newFileOutWriter(textOut);
        writer.write(_IOutWriter.Directives.string("h\u00e9llo"));
        textOut.finish();
        // Java's UTF-16 encoder writes a byte-order mark both here and in getBytes, so the two
        // byte arrays match exactly.
        assertArrayEquals("h\u00e9llo".getBytes(StandardCharsets.UTF_16),Files.readAllBytes(this.dir.resolve("text")));
        // After finish, the writer from these options refuses writes with NutIOException, so
        // finish closed it.
        assertThrows(NutIOException.class,()->writer.write(_IOutWriter.Directives.string("closed")));
        final FileOptions textIn=new FileOptions(this.path("text"),StandardCharsets.UTF_16);
        final _IInReader reader=this.fileSystem.newFileInReader(textIn);
        final char[] buffer=new char[16];
        // One read into a 16-character buffer gets all five characters, and the count it gives
        // marks where the String ends.
        assertEquals("h\u00e9llo",new String(buffer,0,reader.read(_IInReader.Directives.charArray(buffer))));
        textIn.finish();
        // The reader is also closed by finish, so a further read throws.
        assertThrows(NutIOException.class,()->reader.read(_IInReader.Directives.charArray(buffer)));
    }

    @Test
    void readWholeFiles(){
        final FileOptions out=new FileOptions(this.path("lines.txt"),null);
        this.fileSystem.newFileOutWriter(out).write(_IOutWriter.Directives.string("one\ntwo\n"));
        out.finish();
        assertEquals("one\ntwo\n",this.fileSystem.readString(new FileOptions(this.path("lines.txt"),null)));
        // readAllLines drops the line endings and adds no empty line after the final newline.
        assertEquals(List.of("one","two"),this.fileSystem.readAllLines(new FileOptions(this.path("lines.txt"),null)));
        assertArrayEquals("one\ntwo\n".getBytes(StandardCharsets.UTF_8),this.fileSystem.readAllBytes(new FileOptions(this.path("lines.txt"),null)));
        final FileOptions linesOptions=new FileOptions(this.path("lines.txt"),null);
        final boolean[] finished={false};
        // The action passed to box must not run while lines is open and must run when the Stream
        // closes, so lines leaves finishing its options to close.
        linesOptions.box(()->finished[0]=true);
        try (Stream<String> lines=this.fileSystem.lines(linesOptions)){
            assertEquals(List.of("one","two"),lines.unbox().collect(Collectors.toList()));
            assertFalse(finished[0]);
        }
        assertTrue(finished[0]);
    }

    @Test
    void missingFileGivesNutNoSuchFileException(){
        final Path missing=this.path("missing");
        // Three calls of different kinds must each turn java.nio's NoSuchFileException into
        // NutNoSuchFileException.
        for (final Executable call:List.<Executable>of(()->this.fileSystem.size(missing),()->this.fileSystem.readString(new FileOptions(missing,null)),()->this.fileSystem.delete(missing))){
            final NutNoSuchFileException exception=assertThrows(NutNoSuchFileException.class,call);
            assertInstanceOf(NoSuchFileException.class,exception.getCause());
            // The message is the cause's toString, which holds the exception class and the missing
            // path.
            assertEquals(exception.getCause().toString(),exception.getMessage());
        }
    }

    @Test
    void otherErrorsAndRelativePaths() throws IOException{
        final Path a=this.write("a","1");
        final Path b=this.write("b","2");
        // Copying without options onto an existing file must fail.
        assertThrows(NutFileAlreadyExistsException.class,()->this.fileSystem.copy(a,b));
        // list on a regular file gives NutNotDirectoryException.
        assertThrows(NutNotDirectoryException.class,()->this.fileSystem.list(a));
        Files.createDirectory(this.dir.resolve("full"));
        this.write("full/x","");
        // Deleting a directory that still holds a file fails instead of deleting what is inside.
        assertThrows(NutDirectoryNotEmptyException.class,()->this.fileSystem.delete(this.path("full")));
        // Subclass whose working directory is the temporary directory, so the relative path "a"
        // resolves there.
        final BasicFileSystem inDir=new BasicFileSystem(){
            @Override
            public String workingPathString(){
                return BasicFileSystemTest.this.dir.toString();
            }
        };
        // Only workingPathString is overridden, so reading "1" shows that relative paths resolve
        // against it and not against the JVM's current directory.
        assertEquals("1",inDir.readString(new FileOptions(Path.fromPath(java.nio.file.Path.of("a")),null)));
    }
}
