/*
 * Gives a two-way character cursor over text pulled lazily from a reader. read appends chunks from
 * the reader into a char-array string manager, and every cursor method indexes that growing
 * buffer, so earlier characters stay reachable for prev, marks and pattern matching. The offset
 * starts at -1, before the first character, and the column list gains or loses one entry whenever
 * the offset moves by one. Forward and reverse are modes: next throws in reverse mode, prev throws
 * in forward mode, and reverse and forward switch between them.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.core.CommonMatcher;
import nut.java.portable.lib.common.core.CommonPattern;
import nut.java.portable.lib.common.core._IStringIterator;
import nut.java.portable.lib.common.core._IStringManager;
import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerString;
import nut.java.portable.lib.common.lite.io.core._L_IInReader;
import nut.java.portable.lib.common.lite.lite.exception.NutNoSuchElementException;
import nut.java.portable.lib.common.lite.outer.handler._L_HandlerException;
import nut.java.portable.lib.common.lite.outer.io._L_HandlerIO;
import nut.java.portable.lib.common.util.collection.core.ColumnList;
import nut.java.portable.reflect.common.IncompleteCoverage;

public class InReaderStringIterator extends _Object implements _IStringIterator{
    /**
     * Index of the character last returned in forward mode; in reverse mode it sits one higher, so
     * the following prev returns that same character.
     */
    private int offset=-1;
    private int mark;
    private boolean isReverse=false;
    private String content=null;
    /**
     * Chunk buffer reused for every reader call, sized by the library's configured character
     * count.
     */
    private final char[] cbuffer;
    private final ColumnList columns=ColumnList.newList();
    private final _IStringManager stringManager;
    private final _L_IInReader reader;

    public InReaderStringIterator(final _L_IInReader reader){
        this.reader=reader;
        this.cbuffer=new char[_L_HandlerIO.numberOfCharacters()];
        this.stringManager=_HandlerString.factory().newCharArrayStringManager();
    }

    @Override
    public int offset(){
        return this.offset;
    }

    @Override
    public void mark(){
        // Only records the raw offset, which differs by one between modes, and resetToMark passes
        // it to seek unchanged.
        this.mark=this.offset;
    }

    @Override
    public void resetToMark(){
        this.seek(this.mark);
    }

    @Override
    public _IColumnList columns(){
        return this.columns;
    }

    @Override
    public char current(){
        return this.stringManager.charAt(this.offset());
    }

    @Override
    public char next(){
        this.throwIfReverse();
        if (this.hasNext()){
            ++this.offset;
            this.columns().addColumn();
            return this.stringManager.charAt(this.offset());
        } else{
            throw _L_HandlerException.newInstance(NutNoSuchElementException::new);
        }
    }

    @Override
    public char prev(){
        this.throwIfForward();
        if (this.hasPrev()){
            --this.offset;
            this.columns().removeColumn();
            return this.stringManager.charAt(this.offset());
        } else{
            throw _L_HandlerException.newInstance(NutNoSuchElementException::new);
        }
    }

    @IncompleteCoverage
    @Override
    public char peek(int n){
        final boolean isReverse=this.isReverse();
        try{
            if (n>0){
                this.forward();
            } else if (n<0){
                this.reverse();
            }
            if (!this.has(n)){
                return '\0';
            }
            return this.stringManager.charAt(this.offset()+n);
        } finally{
            if (isReverse){
                this.reverse();
            } else{
                this.forward();
            }
        }
    }

    @Override
    public boolean has(int n){
        if (n==0){
            return true;
        } else if (n<0){
            this.throwIfForward();
            // Everything behind the cursor is already buffered, so the target index only has to be
            // at least zero.
            return this.offset()+n>=0;
        } else{
            this.throwIfReverse();
            // number of characters still missing from the buffered content, minus one
            n=this.offset()+n-this.stringManager.length();
            // Example: offset 4, buffer length 5 and n 3 target index 7; n becomes 2, so read(3)
            // must bring in more than 2 characters, covering indices 5 to 7.
            if (n<0){
                return true;
            } else{
                return this.read(n+1)>n;
            }
        }
    }

    @Override
    public boolean isReverse(){
        return this.isReverse;
    }

    @Override
    public void reverse(){
        if (!this.isReverse){
            // Entering reverse mode moves the offset up by one and adds a column, so prev first
            // returns the character next just returned; forward undoes exactly this shift.
            ++this.offset;
            this.columns().addColumn();
        }
        this.isReverse=true;
    }

    @Override
    public void forward(){
        if (this.isReverse){
            --this.offset;
            this.columns().removeColumn();
        }
        this.isReverse=false;
    }

    @Override
    public CommonMatcher toMatcher(final CommonPattern pattern){
        // The buffer's string is built only when no cached copy exists, so repeated matching
        // between reads reuses one string.
        return pattern.matcher(this.content=this.content==null?this.stringManager.toString():this.content);
    }

    @Override
    public int read(final int n){
        int i=0,c;
        // Pulls whole chunks until at least n characters were appended or the reader returns -1,
        // so the returned count may exceed n and falls below n only at end of input.
        for (;i<n;i+=c){
            if ((c=this.reader.read(_IInReader.Directives.charArray(this.cbuffer)))==-1){
                break;
            }
            this.stringManager.append(this.cbuffer,0,c);
        }
        // Newly appended text makes the cached string stale for toMatcher.
        this.content=null;
        return i;
    }
}
