/*
 * Checks that InReaderLineIterator splits a reader's text at newlines, keeps empty lines, gives a
 * last line that has no newline after it, and then refuses. It also checks that a buffered reader
 * and a plain reader give the same lines.
 */
package nut.java.portable.lib.common.io.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import nut.java.portable.lib.common.io.handler._HandlerIO;
import nut.java.portable.lib.common.lite.lite.exception.NutNoSuchElementException;

/**
 * The lines of any reader, read one ahead.
 */
class InReaderLineIteratorTest{
    /**
     * Wraps a StringReader in the library's plain reader from the shared IO factory.
     */
    private static _IInReader reader(final String text){
        return _HandlerIO.factory().newJavaInReader(new StringReader(text));
    }

    private static List<String> lines(final InReaderLineIterator iterator){
        final List<String> lines=new ArrayList<>();
        while (iterator.hasNext()){
            lines.add(iterator.next());
        }
        return lines;
    }

    @Test
    void givesEachLineOnceAndThenRefuses(){
        final InReaderLineIterator iterator=new InReaderLineIterator(reader("a\nb\n\nc"));
        assertTrue(iterator.hasNext());
        // A second hasNext must not use up a line, so "a" is still the next one.
        assertTrue(iterator.hasNext());
        assertEquals("a",iterator.next());
        // The blank line between "b" and "c" comes out as an empty string, and "c" comes out even
        // without a newline after it.
        assertEquals(List.of("b","","c"),lines(iterator));
        assertFalse(iterator.hasNext());
        // Once the lines are used up, next throws instead of giving null.
        assertThrows(NutNoSuchElementException.class,iterator::next);
    }

    @Test
    void bufferedAndPlainReadersGiveTheSameLines(){
        final BufferedInReader buffered=_HandlerIO.factory().newBufferedInReader(reader("a\nb\n\nc"));
        assertEquals(List.of("a","b","","c"),lines(new InReaderLineIterator(buffered)));
    }
}
