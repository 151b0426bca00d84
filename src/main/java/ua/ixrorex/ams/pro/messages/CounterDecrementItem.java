/*
 * Row type that lowers a variable's usageCount by one after the parent has removed that variable.
 */
package ua.ixrorex.ams.pro.messages;

public class CounterDecrementItem extends SolverRow {
    public CounterDecrementItem(ResourcePools arrayRowPool) {
        super(arrayRowPool);
    }

    @Override
    public void removeVariable(SolverVariable variable) {
        super.removeVariable(variable);
        variable.usageCount--;

    }
}
