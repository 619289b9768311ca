package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.lite.io.core._L_IInReader;

/**
 * Reader of the library.
 */
public interface _IInReader extends _L_IInReader{
    /**
     * The usual read directives.
     */
    class Directives{
        /**
         * Reads into the whole array.
         */
        public static _IDirective charArray(final char[] buffer){
            // Returns the count read or -1 at the end; the array may be only partly filled.
            return (reader)->reader.read(buffer);
        }
    }
}
