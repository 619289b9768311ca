/*
 * Iterates over the lines of a reader, reading one line ahead only on demand. hasNext fills
 * nextLine only while it is empty, and next hands that line out and clears it. So repeated hasNext
 * calls never skip a line, and next also works without a prior hasNext. Iteration ends once
 * readLine returns null.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.lite.lite.exception.NutNoSuchElementException;
import nut.java.portable.lib.common.lock.NutLock;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.util.iterator._IIterator;
import nut.java.portable.lib.common.util.optional.Optional;

public class InReaderLineIterator extends _Object implements _IIterator<String>{
    private String nextLine=null;
    private final BufferedInReader reader;
    private final NutLock lock;

    @Override
    public NutLock getLock(){
        return this.lock;
    }

    public InReaderLineIterator(final _IInReader reader){
        // The reader goes through filterInstanceCast against BufferedInReader, with the shared
        // factory's newBufferedInReader given for that step, so the field ends up typed as a
        // BufferedInReader.
        this.reader=Optional.of(reader)
                            .filterInstanceCast(Clazz.of(BufferedInReader.class),_IIOFactory.sharedInstance()::newBufferedInReader)
                            .get();
        this.lock=new NutLock();
    }

    public String next(){
        if (this.nextLine==null&&!this.hasNext()){
            throw _HandlerException.newInstance(NutNoSuchElementException::new);
        } else{
            final String nextLine=this.nextLine;
            this.nextLine=null;
            return nextLine;
        }
    }

    public boolean hasNext(){
        return this.nextLine!=null||(this.nextLine=this.reader.readLine())!=null;
    }
}
