package nut.java.portable.lib.common.function;

import nut.java.portable.lib.common.lite.lite.function.bi._IBiFunction;
import nut.java.portable.lib.common.reflect.Clazz;

/**
 * Makes transformers that turn a throwable of one class into an unchecked exception.
 */
public class ExceptionTransformers{
    /**
     * The new exception takes the message of the source throwable.
     */
    public static <E,T extends RuntimeException> _IExceptionTransformer sourceMessage(final Clazz<E> clazz,final _IBiFunction<String,Throwable,T> constructor){
        // Null when the source is not of the class, so the next transformer is tried.
        return (source)->clazz.isInstance(source)?constructor.exec(source.getMessage(),source):null;
    }

    /**
     * The new exception takes the text of the source throwable, its class name and message.
     */
    public static <E,T extends RuntimeException> _IExceptionTransformer intermediateMessage(final Clazz<E> clazz,final _IBiFunction<String,Throwable,T> constructor){
        // toString gives the class name, then ": " and the message when there is one.
        return (source)->clazz.isInstance(source)?constructor.exec(source.toString(),source):null;
    }

    /**
     * The new exception has no message of its own.
     */
    public static <E,T extends RuntimeException> _IExceptionTransformer targetMessage(final Clazz<E> clazz,final _IBiFunction<String,Throwable,T> constructor){
        // Null is passed as the message; only the cause is kept.
        return (source)->clazz.isInstance(source)?constructor.exec(null,source):null;
    }

    /**
     * Gives the exception to throw for a throwable, or null when it does not apply.
     */
    public interface _IExceptionTransformer{
        RuntimeException transform(Throwable source);
    }
}
