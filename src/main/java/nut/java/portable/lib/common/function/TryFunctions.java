/*
 * Each factory method wraps a throwing function in a lambda of the matching plain interface. The
 * lambda calls it and, on any Exception, throws what transform picks from the given transformers.
 * The transformers are tried in the order given, so more specific ones belong first. Errors are
 * not caught and pass out of the wrappers as they are. The _ITry interfaces declare throws
 * Exception, so a lambda or method reference that throws any checked exception fits them.
 */
package nut.java.portable.lib.common.function;

import java.lang.reflect.UndeclaredThrowableException;

import nut.java.portable.lib.common.function.ExceptionTransformers._IExceptionTransformer;
import nut.java.portable.lib.common.lite.lite.function.bi._IBiConsumer;
import nut.java.portable.lib.common.lite.lite.function.bi._IBiFunction;
import nut.java.portable.lib.common.lite.lite.function.bi._IBiPredicate;
import nut.java.portable.lib.common.lite.lite.function.bi._IVarargsBiFunction;
import nut.java.portable.lib.common.lite.lite.function.core._IConsumer;
import nut.java.portable.lib.common.lite.lite.function.core._IFunction;
import nut.java.portable.lib.common.lite.lite.function.core._IPredicate;
import nut.java.portable.lib.common.lite.lite.function.core._IToLongFunction;
import nut.java.portable.lib.common.lite.lite.function.tri._IVarargsTriFunction;

/**
 * Turns functions that throw checked exceptions into the library's plain functional interfaces.
 */
public class TryFunctions{
    public static <T,R> _IFunction<T,R> function(final _ITryFunction<T,R> function,final _IExceptionTransformer... transformers){
        // The throwing function is called anew on each exec, and the wrapper keeps no state
        // besides the function and the transformer array.
        return (t)->{
            try{
                return function.exec(t);
            } catch(final Exception exception){
                // transform only builds the exception, and throwing it here is what lets the
                // lambda end without a return value.
                throw transform(exception,transformers);
            }
        };
    }

    /**
     * A failing test is never read as false: it throws, as in every other wrapper here.
     */
    public static <T> _IPredicate<T> predicate(final _ITryPredicate<T> predicate,final _IExceptionTransformer... transformers){
        return (t)->{
            try{
                return predicate.test(t);
            } catch(final Exception exception){
                throw transform(exception,transformers);
            }
        };
    }

    public static <T> _IConsumer<T> consumer(final _ITryConsumer<T> consumer,final _IExceptionTransformer... transformers){
        return (t)->{
            try{
                consumer.perform(t);
            } catch(final Exception exception){
                throw transform(exception,transformers);
            }
        };
    }

    public static <T> _IToLongFunction<T> toLongFunction(final _ITryToLongFunction<T> function,final _IExceptionTransformer... transformers){
        return (t)->{
            try{
                return function.exec(t);
            } catch(final Exception exception){
                throw transform(exception,transformers);
            }
        };
    }

    public static <T,U,R> _IBiFunction<T,U,R> biFunction(final _ITryBiFunction<T,U,R> function,final _IExceptionTransformer... transformers){
        return (t,u)->{
            try{
                return function.exec(t,u);
            } catch(final Exception exception){
                throw transform(exception,transformers);
            }
        };
    }

    public static <T,U> _IBiPredicate<T,U> biPredicate(final _ITryBiPredicate<T,U> predicate,final _IExceptionTransformer... transformers){
        return (t,u)->{
            try{
                return predicate.test(t,u);
            } catch(final Exception exception){
                throw transform(exception,transformers);
            }
        };
    }

    public static <T,U> _IBiConsumer<T,U> biConsumer(final _ITryBiConsumer<T,U> consumer,final _IExceptionTransformer... transformers){
        return (t,u)->{
            try{
                consumer.perform(t,u);
            } catch(final Exception exception){
                throw transform(exception,transformers);
            }
        };
    }

    public static <T,U,R> _IVarargsBiFunction<T,U,R> varargsBiFunction(final _ITryVarargsBiFunction<T,U,R> function,final _IExceptionTransformer... transformers){
        return (t,u)->{
            try{
                return function.exec(t,u);
            } catch(final Exception exception){
                throw transform(exception,transformers);
            }
        };
    }

    public static <T,U,V,R> _IVarargsTriFunction<T,U,V,R> varargsTriFunction(final _ITryVarargsTriFunction<T,U,V,R> function,final _IExceptionTransformer... transformers){
        return (t,u,v)->{
            try{
                return function.exec(t,u,v);
            } catch(final Exception exception){
                throw transform(exception,transformers);
            }
        };
    }

    /**
     * The first transformer that applies gives the exception; with none, an unchecked exception
     * is thrown as it is and a checked one is wrapped.
     */
    private static RuntimeException transform(final Exception exception,final _IExceptionTransformer... transformers){
        // With no transformers passed the array is empty and the loop is skipped, and if a
        // transformer itself throws, that exception leaves instead.
        for (final _IExceptionTransformer transformer:transformers){
            final RuntimeException transformed=transformer.transform(exception);
            // Null means the transformer does not apply to this exception, so the next one is
            // tried, and the first non-null result wins even if a later one would also match.
            if (transformed!=null){
                return transformed;
            }
        }
        // Example: an IllegalArgumentException that no transformer claims is rethrown as the same
        // object, while an IOException becomes an UndeclaredThrowableException with the
        // IOException as its cause.
        return exception instanceof RuntimeException?(RuntimeException)exception:new UndeclaredThrowableException(exception);
    }

    /**
     * An _IFunction that may throw.
     */
    public interface _ITryFunction<T,R>{
        /**
         * Declared throws Exception so the body can raise any checked exception, and
         * TryFunctions.function turns it into an unchecked one.
         */
        R exec(T t) throws Exception;
    }

    /**
     * An _IPredicate that may throw.
     */
    public interface _ITryPredicate<T>{
        boolean test(T t) throws Exception;
    }

    /**
     * An _IConsumer that may throw.
     */
    public interface _ITryConsumer<T>{
        void perform(T t) throws Exception;
    }

    /**
     * An _IToLongFunction that may throw.
     */
    public interface _ITryToLongFunction<T>{
        long exec(T t) throws Exception;
    }

    /**
     * An _IBiFunction that may throw.
     */
    public interface _ITryBiFunction<T,U,R>{
        R exec(T t,U u) throws Exception;
    }

    /**
     * An _IBiPredicate that may throw.
     */
    public interface _ITryBiPredicate<T,U>{
        boolean test(T t,U u) throws Exception;
    }

    /**
     * An _IBiConsumer that may throw.
     */
    public interface _ITryBiConsumer<T,U>{
        void perform(T t,U u) throws Exception;
    }

    /**
     * An _IVarargsBiFunction that may throw.
     */
    public interface _ITryVarargsBiFunction<T,U,R>{
        /**
         * The trailing varargs reach this method as the same array the wrapper received.
         */
        R exec(T t,U... u) throws Exception;
    }

    /**
     * An _IVarargsTriFunction that may throw.
     */
    public interface _ITryVarargsTriFunction<T,U,V,R>{
        R exec(T t,U u,V... v) throws Exception;
    }
}
