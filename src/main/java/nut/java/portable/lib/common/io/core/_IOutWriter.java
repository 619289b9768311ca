package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.lite.io.core._L_IOutWriter;

/**
 * Writer of the library.
 */
public interface _IOutWriter extends _L_IOutWriter{
    /**
     * The usual write directives.
     */
    class Directives{
        public static _IDirective string(final String string){
            // The string is written as given; no line terminator is added.
            return (writer)->writer.write(string);
        }

        /**
         * Runs the directives one after the other.
         */
        public static _IDirective chain(final _IDirective... directives){
            return (writer)->{
                // Runs in order; an exception stops the chain and the later directives are not
                // run.
                for (final _IDirective directive:directives){
                    directive.exec(writer);
                }
            };
        }
    }
}
