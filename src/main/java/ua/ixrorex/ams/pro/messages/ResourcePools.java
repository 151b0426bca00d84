/*
 * Holds two pools of capacity 256 and a 32-slot variable array, all created with each instance.
 */
package ua.ixrorex.ams.pro.messages;

public class ResourcePools {

    Pools.Pool<SolverRow> objectPool = new Pools.SimplePool<>(256);
    Pools.Pool<SolverVariable> entryPool = new Pools.SimplePool<>(256);
    SolverVariable[] slots;

    {
        slots = new SolverVariable[32];
    }
}
