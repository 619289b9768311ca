/*
 * Wraps a java.time ZonedDateTime that joins a LocalDateTime with a ZoneId; Instant.from unboxes
 * it to find the matching point on the time-line.
 */
package nut.java.portable.lib.common.time;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Wraps a java.time ZonedDateTime.
 */
public class ZonedDateTime implements _IBox<java.time.ZonedDateTime>{
    private final java.time.ZonedDateTime internalZonedDateTime;

    public ZonedDateTime(final java.time.ZonedDateTime internalZonedDateTime){
        this.internalZonedDateTime=internalZonedDateTime;
    }

    /**
     * java.time moves a local time that falls in a zone's gap, so the result need not keep every
     * field of the input.
     */
    public static ZonedDateTime of(final LocalDateTime dateTime,final ZoneId zone){
        return new ZonedDateTime(java.time.ZonedDateTime.of(dateTime.unbox(),zone.unbox()));
    }

    @Override
    public java.time.ZonedDateTime unbox(){
        return this.internalZonedDateTime;
    }
}
