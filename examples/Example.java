/*
 * Runs as a small demo that takes one directory argument. It creates DIR/notes, writes two lines
 * to note.txt through a LoggingOutWriter, reads the file back line by line with
 * InReaderLineIterator, then prints its size, its last modified time and the names in the notes
 * folder. Each FileOptions is finished after its writer or reader is done, and try-with-resources
 * closes the listing stream.
 */
import nut.java.portable.lib.common.io.core.FileOptions;
import nut.java.portable.lib.common.io.core.InReaderLineIterator;
import nut.java.portable.lib.common.io.core.LoggingOutWriter;
import nut.java.portable.lib.common.io.core.Path;
import nut.java.portable.lib.common.io.core._ILevelOutWriter;
import nut.java.portable.lib.common.io.core._IOutWriter;
import nut.java.portable.lib.common.io.filesystem.BasicFileSystem;
import nut.java.portable.lib.common.util.stream.Stream;

/**
 * Writes a timestamped note under DIR/notes/, reads it back line by line and lists the folder.
 */
public class Example{
    public static void main(final String[] args){
        // Any argument count other than one prints the usage and exits with status 1.
        if (args.length!=1){
            System.out.println("usage: java -cp target/classes examples/Example.java DIR");
            System.exit(1);
        }
        final BasicFileSystem fileSystem=new BasicFileSystem();
        final Path notes=fileSystem.createDirectories(Path.fromPath(java.nio.file.Path.of(args[0],"notes")));
        final Path note=Path.fromPath(notes.toPath().resolve("note.txt"));

        // A null charset makes computeCharset() give UTF-8.
        final FileOptions writeOptions=new FileOptions(note,null);
        final LoggingOutWriter writer=new LoggingOutWriter((_ILevelOutWriter)fileSystem.newFileOutWriter(writeOptions));
        writer.write(_IOutWriter.Directives.string("first note\n"));
        writer.write(_IOutWriter.Directives.string("second note\n"));
        // finish() closes whatever was kept in these options through box(), and does nothing if
        // nothing was kept.
        writeOptions.finish();

        final FileOptions readOptions=new FileOptions(note,null);
        final InReaderLineIterator lines=new InReaderLineIterator(fileSystem.newFileInReader(readOptions));
        while (lines.hasNext()){
            System.out.println(lines.next());
        }
        readOptions.finish();

        System.out.println("size: "+fileSystem.size(note)+" bytes");
        System.out.println("last modified: "+fileSystem.getLastModifiedTime(note));
        try (Stream<Path> entries=fileSystem.list(notes)){
            entries.unbox().forEach((entry)->System.out.println("in "+notes.toPath()+": "+entry.toPath().getFileName()));
        }
    }
}
