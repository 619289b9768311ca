package nut.java.portable.lib.common.util.collection.core;

import nut.java.portable.lib.common.core._IStringIterator;

/**
 * Counts the columns that a string iterator has passed over.
 */
public class ColumnList implements _IStringIterator._IColumnList{
    private int columns=0;

    public static ColumnList newList(){
        return new ColumnList();
    }

    @Override
    public void addColumn(){
        ++this.columns;
    }

    @Override
    public void removeColumn(){
        // There is no floor, so each call must pair with an addColumn to keep the count from going
        // negative.
        --this.columns;
    }
}
