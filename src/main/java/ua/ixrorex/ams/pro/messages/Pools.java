/*
 * Provides a fixed-capacity object pool that hands back the most recently released instance first.
 * SimplePool keeps instances in an array used as a stack, and size marks the next free slot.
 */
package ua.ixrorex.ams.pro.messages;

final class Pools {

    /**
     * Interface for managing a pool of objects.
     * 
     * @param <T>
     *            The pooled type.
     */
    interface Pool<T> {

        public T acquire();

        public boolean release(T instance);

        void releaseAll(T[] elements, int size);
    }

    static class SimplePool<T> implements Pool<T> {

        private final Object[] pool;

        private int size;

        /**
         * Creates a new instance.
         * 
         * @param maxPoolSize
         *            The max pool size.
         */
        SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            // Nulls the slot it takes from so the pool keeps no reference. Example with capacity
            // 2: release a, then b, and acquire gives b, then a, then null.
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                T instance = (T) pool[lastPooledIndex];
                pool[lastPooledIndex] = null;
                size--;
                return instance;
            }
            return null;
        }

        @Override
        public boolean release(T instance) {
            // When the pool is full, returns false and does not keep the instance; duplicates are
            // not checked.
            if (size < pool.length) {
                pool[size] = instance;
                size++;
                return true;
            }
            return false;
        }

        @Override
        public void releaseAll(T[] elements, int elementSize) {
            // Clamps the count to the array length; entries beyond the free space are dropped
            // silently.
            if (elementSize > elements.length) {
                elementSize = elements.length;
            }
            for (int i = 0; i < elementSize; i++) {
                final T instance = elements[i];
                if (size < pool.length) {
                    pool[size] = instance;
                    size++;
                }
            }
        }
    }
   
}
