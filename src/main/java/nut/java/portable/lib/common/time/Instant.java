/*
 * Immutable wrapper of a java.time Instant, made from the system clock or from a ZonedDateTime;
 * unbox gives the held instant to the other time wrappers.
 */
package nut.java.portable.lib.common.time;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Wraps a java.time Instant.
 */
public class Instant implements _IBox<java.time.Instant>{
    private final java.time.Instant internalInstant;

    public Instant(final java.time.Instant internalInstant){
        this.internalInstant=internalInstant;
    }

    public static Instant now(){
        return new Instant(java.time.Instant.now());
    }

    /**
     * Unwraps the zoned date-time and lets java.time find its point on the time-line, so the zone
     * no longer matters.
     */
    public static Instant from(final ZonedDateTime dateTime){
        return new Instant(java.time.Instant.from(dateTime.unbox()));
    }

    @Override
    public java.time.Instant unbox(){
        return this.internalInstant;
    }
}
