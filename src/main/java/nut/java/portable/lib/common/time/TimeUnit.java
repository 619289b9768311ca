/*
 * Library copy of the concurrent time units; unbox maps each constant by its name onto
 * java.util.concurrent.TimeUnit.
 */
package nut.java.portable.lib.common.time;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * The units of java.util.concurrent TimeUnit.
 */
public enum TimeUnit implements _IBox<java.util.concurrent.TimeUnit>{
    NANOSECONDS,MICROSECONDS,MILLISECONDS,SECONDS,MINUTES,HOURS,DAYS;

    @Override
    public java.util.concurrent.TimeUnit unbox(){
        // Works because every constant here has the same name as a constant there.
        return java.util.concurrent.TimeUnit.valueOf(this.name());
    }
}
