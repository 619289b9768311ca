/*
 * Wraps a java.time ZoneId so that LocalDateTime and ZonedDateTime can take a zone; systemDefault
 * reads the running JVM's default zone again on each call.
 */
package nut.java.portable.lib.common.time;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Wraps a java.time ZoneId.
 */
public class ZoneId implements _IBox<java.time.ZoneId>{
    private final java.time.ZoneId internalZoneId;

    public ZoneId(final java.time.ZoneId internalZoneId){
        this.internalZoneId=internalZoneId;
    }

    public static ZoneId systemDefault(){
        return new ZoneId(java.time.ZoneId.systemDefault());
    }

    @Override
    public java.time.ZoneId unbox(){
        return this.internalZoneId;
    }
}
