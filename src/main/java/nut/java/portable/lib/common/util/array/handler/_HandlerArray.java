package nut.java.portable.lib.common.util.array.handler;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Helpers of arrays.
 */
public class _HandlerArray{
    /**
     * Gives the unboxed values in an array whose component type is the type that the array's
     * component type boxes, so that the result can be cast to an array of that type.
     */
    public static Object[] unbox(final _IBox<?>[] boxes){
        // Uses the array's declared component type, not the elements' types, so an _IBox<?>[]
        // array gives Object.
        final Class<?> type=boxedType(boxes.getClass().getComponentType());
        // type is null when _IBox is reached only through a superclass, which is never searched;
        // Object[] is made then.
        final Object[] values=(Object[])Array.newInstance(type==null?Object.class:type,boxes.length);
        for (int i=0;i<boxes.length;++i){
            // A null element throws NullPointerException.
            values[i]=boxes[i].unbox();
        }
        return values;
    }

    /**
     * Finds the type argument of _IBox among the type's interfaces, or null.
     */
    private static Class<?> boxedType(final Type type){
        final Class<?> raw=(Class<?>)(type instanceof ParameterizedType?((ParameterizedType)type).getRawType():type);
        if (raw==_IBox.class){
            // A raw _IBox has no type argument, so Object is used.
            final Type argument=type instanceof ParameterizedType?((ParameterizedType)type).getActualTypeArguments()[0]:Object.class;
            // A parameterized argument gives its raw class, so _IBox<List<String>> gives List; a
            // type variable or wildcard gives Object.
            return argument instanceof ParameterizedType?(Class<?>)((ParameterizedType)argument).getRawType():argument instanceof Class?(Class<?>)argument:Object.class;
        }
        // Only interfaces are searched, depth first, and the first match wins.
        for (final Type superType:raw.getGenericInterfaces()){
            final Class<?> boxed=boxedType(superType);
            if (boxed!=null){
                return boxed;
            }
        }
        return null;
    }
}
