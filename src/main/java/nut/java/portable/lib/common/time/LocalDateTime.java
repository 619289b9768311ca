/*
 * Wraps a java.time LocalDateTime built from the system clock or from an Instant seen in a ZoneId,
 * and formats it through a wrapped DateTimeFormatter; each factory unboxes its arguments and wraps
 * the java.time result again.
 */
package nut.java.portable.lib.common.time;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Wraps a java.time LocalDateTime.
 */
public class LocalDateTime implements _IBox<java.time.LocalDateTime>{
    private final java.time.LocalDateTime internalLocalDateTime;

    public LocalDateTime(final java.time.LocalDateTime internalLocalDateTime){
        this.internalLocalDateTime=internalLocalDateTime;
    }

    public static LocalDateTime now(){
        return new LocalDateTime(java.time.LocalDateTime.now());
    }

    /**
     * The zone decides the wall-clock fields, so one instant gives different hours in different
     * zones.
     */
    public static LocalDateTime ofInstant(final Instant instant,final ZoneId zone){
        return new LocalDateTime(java.time.LocalDateTime.ofInstant(instant.unbox(),zone.unbox()));
    }

    public String format(final DateTimeFormatter formatter){
        return this.internalLocalDateTime.format(formatter.unbox());
    }

    @Override
    public java.time.LocalDateTime unbox(){
        return this.internalLocalDateTime;
    }
}
