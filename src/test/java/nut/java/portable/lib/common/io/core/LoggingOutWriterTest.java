/*
 * Checks that LoggingOutWriter writes an ISO local date-time and ": " in front of each write and
 * keeps the written text after it.
 */
package nut.java.portable.lib.common.io.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.time.LocalDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import nut.java.portable.lib.common.io.handler._HandlerIO;

/**
 * Each write gets the local date-time in front.
 */
class LoggingOutWriterTest{
    @Test
    void putsTheDateTimeInFrontOfEachWrite(){
        final StringWriter out=new StringWriter();
        final LoggingOutWriter writer=new LoggingOutWriter(_HandlerIO.factory().newJavaOutWriter(out));
        writer.write(_IOutWriter.Directives.string("first\n"));
        writer.write(_IOutWriter.Directives.string("second\n"));
        writer.close();
        // Each write ends in a newline, so two writes must give exactly two lines.
        final String[] lines=out.toString().split("\n");
        assertEquals(2,lines.length);
        for (int i=0;i<lines.length;++i){
            // \S+ takes the prefix up to the first space, and \w+ must match the whole written
            // word.
            final Matcher matcher=Pattern.compile("(\\S+): (\\w+)").matcher(lines[i]);
            assertTrue(matcher.matches(),lines[i]);
            // parse throws if the prefix is not an ISO local date-time, which fails the test.
            LocalDateTime.parse(matcher.group(1));
            assertEquals(i==0?"first":"second",matcher.group(2));
        }
    }
}
