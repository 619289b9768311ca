/*
 * Wraps a java.nio.file.attribute.FileTime as the library's own value type, converting to and from
 * the library's Instant, LocalDateTime, TimeUnit and millisecond counts by unboxing each argument
 * and delegating to the wrapped value. Both LocalDateTime conversions go through the system
 * default time zone. Equality, hashing, ordering and text output all come from the wrapped
 * FileTime, so two wrappers behave exactly as their wrapped values do.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.lite.lite.function.core._IBox;
import nut.java.portable.lib.common.lite.lite.function.core._IComparable;
import nut.java.portable.lib.common.time.Instant;
import nut.java.portable.lib.common.time.LocalDateTime;
import nut.java.portable.lib.common.time.TimeUnit;
import nut.java.portable.lib.common.time.ZoneId;
import nut.java.portable.lib.common.time.ZonedDateTime;
import nut.java.portable.lib.common.util.optional.Optional;
import nut.java.portable.reflect.common.API;

@API
public class FileTime extends _Object implements _IComparable<FileTime>,_IBox<java.nio.file.attribute.FileTime>{
    private final java.nio.file.attribute.FileTime internalFileTime;

    public FileTime(final java.nio.file.attribute.FileTime internalFileTime){
        // The wrapped value must not be null, which lets every other method use internalFileTime
        // without checking it.
        this.internalFileTime=_HandlerObject.requireNonNull(internalFileTime);
    }

    public static FileTime from(final long value,final TimeUnit unit){
        return new FileTime(java.nio.file.attribute.FileTime.from(value,unit.unbox()));
    }

    public static FileTime from(final Instant instant){
        return new FileTime(java.nio.file.attribute.FileTime.from(instant.unbox()));
    }

    public static FileTime from(final LocalDateTime dateTime){
        // A LocalDateTime has no zone, so it is fixed to the system default zone before becoming
        // an Instant; toLocalDateTime uses the same zone, so results depend on the machine's zone
        // setting.
        return from(Instant.from(ZonedDateTime.of(dateTime,ZoneId.systemDefault())));
    }

    public static FileTime fromMillis(final long value){
        return new FileTime(java.nio.file.attribute.FileTime.fromMillis(value));
    }

    public static FileTime now(){
        return from(Instant.now());
    }

    public long to(final TimeUnit unit){
        return this.internalFileTime.to(unit.unbox());
    }

    public long toMillis(){
        return this.internalFileTime.toMillis();
    }

    public Instant toInstant(){
        return new Instant(this.internalFileTime.toInstant());
    }

    public LocalDateTime toLocalDateTime(){
        return LocalDateTime.ofInstant(this.toInstant(),ZoneId.systemDefault());
    }

    @Override
    public java.nio.file.attribute.FileTime unbox(){
        return this.internalFileTime;
    }

    public boolean equals(final Object o){
        if (this==o){
            return true;
        } else{
            // A null argument, or one rejected by filterEqualsCast against this object's clazz,
            // leaves the Optional empty and yields false; otherwise the two wrapped times decide
            // the result.
            return Optional.ofNullable(o)
                           .filterEqualsCast(getClazz())
                           .filter((other)->_HandlerObject.equals(this.internalFileTime,((FileTime)other).internalFileTime))
                           .isPresent();
        }
    }

    public int hashCode(){
        return _HandlerObject.hash(this.internalFileTime);
    }

    public int compareTo(final FileTime other){
        // Delegates to the wrapped ordering; a null argument throws NullPointerException when its
        // field is read.
        return this.internalFileTime.compareTo(other.internalFileTime);
    }

    public String toString(){
        return this.internalFileTime.toString();
    }
}
