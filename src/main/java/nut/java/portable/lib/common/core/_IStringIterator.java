package nut.java.portable.lib.common.core;

/**
 * Character cursor that moves forward with next and, in reverse mode, back with prev.
 */
public interface _IStringIterator{
    int offset();

    void mark();

    void resetToMark();

    _IColumnList columns();

    char current();

    char next();

    char prev();

    char peek(int n);

    boolean has(int n);

    boolean isReverse();

    void reverse();

    void forward();

    CommonMatcher toMatcher(CommonPattern pattern);

    int read(int n);

    default boolean hasNext(){
        return this.has(1);
    }

    default boolean hasPrev(){
        return this.has(-1);
    }

    default void throwIfReverse(){
        if (this.isReverse()){
            throw new IllegalStateException("the iterator is in reverse mode");
        }
    }

    default void throwIfForward(){
        if (!this.isReverse()){
            throw new IllegalStateException("the iterator is in forward mode");
        }
    }

    /**
     * Moves with next and prev until offset() equals the given offset, and leaves the mode as it
     * was. The moves are made in forward offsets, which lie one below the reverse ones.
     */
    default void seek(final int offset){
        final boolean isReverse=this.isReverse();
        this.forward();
        // Reverse offsets lie one above forward ones; e.g. seek(5) in reverse mode aims at forward
        // offset 4.
        final int target=isReverse?offset-1:offset;
        while (this.offset()<target){
            this.next();
        }
        // Past the target, walk back in reverse mode, where the same spot reads as target+1.
        if (this.offset()>target){
            this.reverse();
            while (this.offset()>target+1){
                this.prev();
            }
            // Back to forward mode, where offset() now equals target.
            this.forward();
        }
        // The caller's mode is restored, so seek never leaves the mode changed.
        if (isReverse){
            this.reverse();
        }
    }

    /**
     * Is told of each column that the cursor passes over.
     */
    interface _IColumnList{
        void addColumn();

        void removeColumn();
    }
}
