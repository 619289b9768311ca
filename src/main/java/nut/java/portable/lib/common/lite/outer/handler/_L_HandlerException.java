/*
 * Builds an exception by calling the given supplier, so callers can write throw
 * newInstance(Type::new) and pass a constructor reference.
 */
package nut.java.portable.lib.common.lite.outer.handler;

import nut.java.portable.lib.common.lite.lite.function.core._ISupplier;

/**
 * Makes exceptions.
 */
public class _L_HandlerException{
    public static <T extends Throwable> T newInstance(final _ISupplier<T> constructor){
        return constructor.exec();
    }
}
