package nut.java.portable.lib.common.reflect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nut.java.portable.lib.common.lock.NutLock;

/**
 * Wraps a Class and carries a lock of its own.
 */
public class Clazz<T>{
    /**
     * Holds one Clazz per Class, so every caller of of() shares the same lock.
     */
    private static final Map<Class<?>,Clazz<?>> CACHE=new ConcurrentHashMap<>();
    private final Class<T> type;
    private final NutLock lock=new NutLock();

    private Clazz(final Class<T> type){
        this.type=type;
    }

    /**
     * Gives the one cached Clazz of the class.
     */
    @SuppressWarnings("unchecked")
    public static <T> Clazz<T> of(final Class<T> type){
        // computeIfAbsent makes at most one Clazz per class even under concurrent calls.
        return (Clazz<T>)CACHE.computeIfAbsent(type,(key)->new Clazz<>(type));
    }

    /**
     * Gives a new Clazz that is not cached.
     */
    public static <T> Clazz<T> ofLazy(final Class<T> type){
        // Not cached, so its lock is its own and is not shared with of().
        return new Clazz<>(type);
    }

    public boolean isInstance(final Object object){
        return this.type.isInstance(object);
    }

    /**
     * True only when the object is of exactly this class, not of a subclass.
     */
    public boolean isClassOf(final Object object){
        // Null gives false, and so does a subclass instance, unlike isInstance.
        return object!=null&&object.getClass()==this.type;
    }

    public T cast(final Object object){
        // Throws ClassCastException for a non-instance; null passes through unchanged.
        return this.type.cast(object);
    }

    public NutLock getLock(){
        return this.lock;
    }

    /**
     * Has a lock.
     */
    public interface _ILockAble{
        NutLock getLock();
    }
}
