/*
 * Holds cache entries waiting to be cleaned, without duplicates, and keeps the sum of their sizes.
 * add and addAll append entries not already queued. process drains the queue front to back and
 * hands each entry to an ItemConsumer outside the lock, so entries can be added meanwhile and
 * those are drained too.
 */
package com.avast.android.cleanercore.queue;

import android.content.Context;

import eu.inmite.android.fw.DebugLog;

import java.util.Collection;
import java.util.Deque;
import java.util.LinkedList;

import ua.ixrorex.ams.pro.messages.CacheEntry;
import ua.ixrorex.ams.pro.messages.CoreService;

public class CleanItemsQueue<T extends CacheEntry> implements CoreService {

        private SyncLock lock = new SyncLock();

        /**
         * items is also the monitor for every change to items and totalSize; totalSize counts only
         * entries still queued.
         */
        private final Deque<T> items = new LinkedList<T>();
        private long totalSize = 0;

        public CleanItemsQueue(Context context)
        {
        }

        public CleanItemsQueue()
        {
        }

        public void add(T o)
        {
                synchronized (items) {
                        // contains compares by equals with a linear walk of the list; adding
                        // A(10), B(20) and then A again leaves two entries and a total of 30.
                        if (!items.contains(o)) {
                                items.add(o);
                                totalSize += o.getSize();
                        }
                }
        }

        public void addAll(Collection<? extends T> group)
        {
                synchronized (items) {
                        for (T o : group) {
                                if (!items.contains(o)) {
                                        items.add(o);
                                        totalSize += o.getSize();
                                }
                        }
                }
        }

        public long getTotalSize()
        {
                synchronized (items) {
                        return totalSize;
                }
        }

        public int size()
        {
                return items.size();
        }

        public boolean isEmpty()
        {
                return size() == 0;
        }

        public void process(ItemConsumer<T> itemConsumer)
        {
                T o = null;
                while (true) {
                        try {
                                synchronized (items) {
                                        o = items.pollFirst();
                                        if (o == null) {
                                                break;
                                        } else {
                                                // The size leaves the total as soon as the entry is
                                                // taken, before it is cleaned, so getTotalSize
                                                // reports only what is still waiting.
                                                totalSize -= o.getSize();
                                        }
                                }
                                itemConsumer.accept(o);
                        } catch (Exception e) {
                                // A failing entry is logged and dropped, not requeued, and the
                                // loop moves on to the next one.
                                if (o != null) {
                                        DebugLog.c("CleanItemsQueue.process() clean item failed: " + o.toString(), e);
                                } else {
                                        DebugLog.c("CleanItemsQueue.process() clean item failed", e);
                                }
                        }

                }

        }

        public static class SyncLock
        {
        }
}
