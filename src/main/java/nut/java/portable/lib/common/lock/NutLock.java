package nut.java.portable.lib.common.lock;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The reentrant lock of the library.
 */
public class NutLock extends ReentrantLock{
}
