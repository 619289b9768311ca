/*
 * Prefixes a directive for a wrapped level writer with the current local date-time in ISO local
 * format followed by a colon and space. transform chains that string directive before the given
 * one, and the time is read fresh on every call.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.lite.io.core._L_IOutWriter;
import nut.java.portable.lib.common.time.DateTimeFormatter;
import nut.java.portable.lib.common.time.LocalDateTime;
import nut.java.portable.reflect.common.API;

@API
public class LoggingOutWriter extends BoxLevelOutWriter<_ILevelOutWriter>{
    public LoggingOutWriter(final _ILevelOutWriter internalWriter){
        super(internalWriter);
    }

    @Override
    public _L_IOutWriter._IDirective transform(final _L_IOutWriter._IDirective directive){
        return _IOutWriter.Directives.chain(_IOutWriter.Directives.string(LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)+": "),directive);
    }
}
