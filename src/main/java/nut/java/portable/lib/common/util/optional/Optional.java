package nut.java.portable.lib.common.util.optional;

import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.lite.lite.exception.NutNoSuchElementException;
import nut.java.portable.lib.common.lite.lite.function.core._IFunction;
import nut.java.portable.lib.common.lite.lite.function.core._IPredicate;
import nut.java.portable.lib.common.reflect.Clazz;

/**
 * A value that may be absent.
 */
public class Optional<T>{
    private final T value;

    private Optional(final T value){
        this.value=value;
    }

    public static <T> Optional<T> of(final T value){
        // Rejects null at creation, unlike ofNullable.
        if (value==null){
            throw new NullPointerException();
        }
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(final T value){
        return new Optional<>(value);
    }

    public Optional<T> filter(final _IPredicate<? super T> predicate){
        // The predicate is never called on an empty value; a miss gives a new empty Optional.
        return this.isPresent()&&predicate.test(this.value)?this:new Optional<>(null);
    }

    /**
     * Keeps the value only if it is of exactly the given class.
     */
    public <U> Optional<U> filterEqualsCast(final Clazz<U> clazz){
        // No presence check is needed: isClassOf(null) is false, so empty stays empty.
        return new Optional<>(clazz.isClassOf(this.value)?clazz.cast(this.value):null);
    }

    /**
     * Casts the value when it is an instance of the class, and otherwise gives the function's
     * result for it.
     */
    public <U> Optional<U> filterInstanceCast(final Clazz<U> clazz,final _IFunction<? super T,? extends U> function){
        if (!this.isPresent()){
            // The function is never called when the value is absent.
            return new Optional<>(null);
        }
        // A null result from the function gives an empty Optional.
        return new Optional<>(clazz.isInstance(this.value)?clazz.cast(this.value):function.exec(this.value));
    }

    public boolean isPresent(){
        return this.value!=null;
    }

    public T get(){
        if (!this.isPresent()){
            // Only absence throws here; a present value is never null.
            throw _HandlerException.newInstance(NutNoSuchElementException::new);
        }
        return this.value;
    }
}
