/*
 * Checks a character cursor over a reader: stepping, peeking, marking and going back to a mark,
 * reversing direction, and regex matching over text longer than one read chunk. It also checks
 * what peek and has do at and past the edges.
 */
package nut.java.portable.lib.common.io.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import nut.java.portable.lib.common.core.CommonPattern;
import nut.java.portable.lib.common.io.handler._HandlerIO;
import nut.java.portable.lib.common.lite.lite.exception.NutNoSuchElementException;
import nut.java.portable.lib.common.lite.outer.io._L_HandlerIO;

/**
 * A cursor over text longer than one read chunk, forward and in reverse.
 */
class InReaderStringIteratorTest{
    /**
     * The run of dashes is exactly one chunk long, so "xyz" lies past the first chunk and only
     * later reads bring it in.
     */
    private static final String TEXT="abc"+"-".repeat(_L_HandlerIO.numberOfCharacters())+"xyz";

    private static InReaderStringIterator iterator(){
        return new InReaderStringIterator(_HandlerIO.factory().newJavaInReader(new StringReader(TEXT)));
    }

    @Test
    void movesMarksAndMatches(){
        final InReaderStringIterator iterator=iterator();
        assertEquals('a',iterator.next());
        assertEquals('b',iterator.next());
        assertTrue(iterator.has(1));
        assertEquals('c',iterator.peek(1));
        assertFalse(iterator.isReverse());
        iterator.mark();
        assertEquals('c',iterator.next());
        iterator.resetToMark();
        // Offsets count from zero at the last character given, so after "a" and "b" the cursor is
        // at 1, where mark put it.
        assertEquals(1,iterator.offset());
        assertEquals('c',iterator.next());

        // After reverse, prev starts with the character that next gave last, and the mark taken
        // after "c" makes the next prev give "b" again.
        iterator.reverse();
        assertEquals('c',iterator.prev());
        iterator.mark();
        assertEquals('b',iterator.prev());
        assertEquals('a',iterator.prev());
        assertFalse(iterator.hasPrev());
        iterator.resetToMark();
        assertTrue(iterator.isReverse());
        assertEquals('b',iterator.prev());
        // While reversed, next throws IllegalStateException; forward has to be called first.
        assertThrows(IllegalStateException.class,iterator::next);

        iterator.forward();
        assertEquals('b',iterator.next());
        final CommonPattern end=new CommonPattern(Pattern.compile("xyz"));
        // The matcher sees only the text read so far, so "xyz" is missing until has asks for every
        // character up to the last index and forces the reads.
        assertFalse(iterator.toMatcher(end).unbox().find());
        assertTrue(iterator.has(TEXT.length()-1-iterator.offset()));
        assertTrue(iterator.toMatcher(end).unbox().find());
        while (iterator.hasNext()){
            iterator.next();
        }
        // After the loop the cursor stays on the last character, and one more next throws.
        assertEquals('z',iterator.current());
        assertThrows(NutNoSuchElementException.class,iterator::next);
    }

    @Test
    void edgesAndRefusals(){
        final InReaderStringIterator iterator=iterator();
        // peek before the start or past the end gives the '\0' character instead of throwing,
        // while has refuses a negative count.
        assertEquals('\0',iterator.peek(-1));
        assertFalse(iterator.isReverse());
        assertEquals('\0',iterator.peek(TEXT.length()+1));
        assertThrows(IllegalStateException.class,()->iterator.has(-1));
    }
}
