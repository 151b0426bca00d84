/*
 * Combines Deque and BlockingQueue into one type with no added members, marked as needing the
 * Gingerbread API level.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.Deque;
import java.util.concurrent.BlockingQueue;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public interface CompatBlockingDeque<E> extends Deque<E>, BlockingQueue<E> {

}
