/*
 * Holds a java.time formatter so the library's date types can format with it; unbox hands the held
 * formatter back for calls into java.time.
 */
package nut.java.portable.lib.common.time;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Wraps a java.time.format DateTimeFormatter.
 */
public class DateTimeFormatter implements _IBox<java.time.format.DateTimeFormatter>{
    /**
     * Shared wrapper of the standard ISO local date-time format, which gives text such as
     * 2020-01-02T03:04:05.
     */
    public static final DateTimeFormatter ISO_LOCAL_DATE_TIME=new DateTimeFormatter(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    private final java.time.format.DateTimeFormatter internalFormatter;

    public DateTimeFormatter(final java.time.format.DateTimeFormatter internalFormatter){
        this.internalFormatter=internalFormatter;
    }

    @Override
    public java.time.format.DateTimeFormatter unbox(){
        return this.internalFormatter;
    }
}
