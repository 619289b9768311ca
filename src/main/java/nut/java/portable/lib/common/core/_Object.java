package nut.java.portable.lib.common.core;

import java.io.Serializable;

import nut.java.portable.lib.common.lock.NutLock;
import nut.java.portable.lib.common.reflect.Clazz;

/**
 * Root of the library's objects: gives the Clazz of the object and its lock.
 */
public class _Object implements Serializable{
    public Clazz<? extends _Object> getClazz(){
        // Uses the runtime class, so a subclass gets its own Clazz and lock, not those of _Object.
        return Clazz.of(this.getClass());
    }

    /**
     * One lock per class, that of its Clazz.
     */
    public NutLock getLock(){
        return this.getClazz().getLock();
    }
}
