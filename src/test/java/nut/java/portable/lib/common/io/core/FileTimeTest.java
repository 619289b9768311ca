/*
 * Checks that FileTime converts between milliseconds, other time units, Instant and LocalDateTime,
 * orders by time, and counts as equal only when both sides are of the same exact class.
 */
package nut.java.portable.lib.common.io.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import nut.java.portable.lib.common.time.Instant;
import nut.java.portable.lib.common.time.LocalDateTime;
import nut.java.portable.lib.common.time.TimeUnit;

/**
 * FileTime made from and turned back into units, instants and local date-times.
 */
class FileTimeTest{
    @Test
    void convertsComparesAndEquals(){
        final FileTime time=FileTime.from(1500,TimeUnit.MILLISECONDS);
        assertEquals(1500,time.toMillis());
        // 1500 ms is 1.5 s, and the expected 1 shows the conversion truncates instead of rounding.
        assertEquals(1,time.to(TimeUnit.SECONDS));
        assertEquals(java.time.Instant.ofEpochMilli(1500),time.toInstant().unbox());
        assertEquals(time,FileTime.from(new Instant(java.time.Instant.ofEpochMilli(1500))));
        final java.time.LocalDateTime local=java.time.LocalDateTime.of(2020,1,2,3,4,5);
        // A local date-time must come back with the same fields after a round trip through
        // FileTime.
        assertEquals(local,FileTime.from(new LocalDateTime(local)).toLocalDateTime().unbox());
        assertTrue(time.compareTo(FileTime.fromMillis(2000))<0);
        assertTrue(FileTime.fromMillis(2000).compareTo(time)>0);
        assertEquals(time,FileTime.fromMillis(1500));
        assertEquals(time.hashCode(),FileTime.fromMillis(1500).hashCode());
        // An anonymous subclass holding the same time must be unequal in both directions, so
        // equals compares exact classes.
        final FileTime subclass=new FileTime(time.unbox()){
        };
        assertNotEquals(time,subclass);
        assertNotEquals(subclass,time);
    }
}
