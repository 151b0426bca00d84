package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;
import android.util.Base64;

import com.avast.android.push.ConditionResolver;
import com.avast.android.push.PushConfig;
import com.avast.push.proto.ClientConditions;

import java.io.IOException;

/**
 * Evaluator for client conditions passed in push messages.
 */
public class ClientConditionEvaluator {

    private PushConfig pushContext;

    public ClientConditionEvaluator(PushConfig pushContext) {
        this.pushContext = pushContext;
    }

    /**
     * Method evaluates expressions in extras. If the client fulfills the condition, returns true.
     *
     * @param extras extras to be evaluated
     * @return true if the client fulfills conditions, false otherwise
     */
    public boolean evaluateBundle(Bundle extras) {
        // A missing, empty or unparsable CONDITIONS entry lets the message through.
        ClientConditions conditions = extractConditions(extras);
        if (conditions == null || conditions.expression == null) {
            return true;
        }
        return evaluateExpression(conditions.expression);
    }

    /**
     * Evaluates an expression. Does this by inspecting the type of expression and calling
     * helper functions.
     *
     * @param expression to be evaluated
     *
     * @return true if client fulfills the condition
     */
    boolean evaluateExpression(ClientConditions.Expression expression) {
        // A condition takes precedence, and any operation on the same expression is then ignored.
        if (expression.condition != null) {
            return this.evaluateCondition(expression.condition);
        }
        if (expression.operation != null && expression.operation.op_type != null) {
            switch (expression.operation.op_type) {
                case AND:
                    return this.evaluateAll(expression.operation);
                case OR:
                    return this.evaluateAny(expression.operation);
                case NOT:
                    // NOT reads only the first operand. An empty operand list throws, and extra
                    // operands are ignored.
                    final boolean result = this.evaluateExpression(expression.operation.operands.get(0));
                    return !result;
                default:
                    return true;
            }
        } else {
            // A malformed expression passes, unlike a condition without a key, which fails.
            PushLog.LOG.error("Invalid client conditions, evaluating as true.");
            return true;
        }
    }

    /**
     * Evaluates AND statements.
     * @param expression expression to be evaluated
     * @return true if all statements evaluate to true
     */
    boolean evaluateAll(ClientConditions.BoolOperation expression) {
        // Stops at the first false. An empty operand list gives true.
        for (ClientConditions.Expression subExpression : expression.operands) {
            if(!this.evaluateExpression(subExpression)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Evaluates OR statements.
     * @param expression expression to be evaluated
     * @return true if at least one statement evaluates to true
     */
    boolean evaluateAny(ClientConditions.BoolOperation expression) {
        // Stops at the first true. An empty operand list gives false.
        for (ClientConditions.Expression subExpression : expression.operands) {
            if(this.evaluateExpression(subExpression)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Evaluates a condition by requesting {@link ConditionResolver} for condition key. If
     * no resolver was available, the default fallback value is returned.
     * @param condition condition to evaluate
     * @return boolean evaluation
     */
    boolean evaluateCondition(ClientConditions.Condition condition) {
        final String conditionKey = condition.key;
        if (conditionKey != null) {
            PushLog.LOG.verbose("Evaluating condition: " + condition.key, new Object[0]);
            final ConditionResolver resolver = pushContext.getConditionResolver(condition.key);

            if (resolver == null) {
                PushLog.LOG.verbose(String.format("No provider for condition: %s using default evaluation: %s", condition.key, condition.evaluation_default), new Object[0]);
                // When no resolver is registered, a null default counts as false.
                return condition.evaluation_default != null && condition.evaluation_default;
            }

            // Operator and value may be null for an unknown symbol or value type. The resolver
            // receives them unchanged.
            final ConditionOperator operator = ConditionOperator.getOperator(condition.operator);
            final ConditionValue conditionValue = ConditionValueMapper.toConditionValue(condition.value);
            return resolver.resolve(operator, conditionValue);
        }
        return false;
    }

    /**
     * Gets conditions from push data bundle
     * @param data push messages data
     * @return decoded push conditions, or null if not present
     */
    ClientConditions extractConditions(Bundle data) {
        final String conditions = data.getString("CONDITIONS");
        if (conditions == null) {
            PushLog.LOG.info("No %s received.", "CONDITIONS");
            return null;
        }
        // Base64.decode throws IllegalArgumentException on malformed input, and nothing here
        // catches it.
        final byte[] conditionsBytes = Base64.decode(conditions, Base64.DEFAULT);
        if (conditionsBytes != null && conditionsBytes.length != 0) {
            return decodeConditions(conditionsBytes);
        } else {
            PushLog.LOG.warn("No ClientConditions gpb bytes received.");
            return null;
        }
    }

    /**
     * Decodes conditions from wire bytes. Returns null on failure.
     * @param bytes encoded conditions
     * @return conditions if successful, null otherwise
     */
    ClientConditions decodeConditions(byte[] bytes) {
        // Only IOException is caught. The null result makes evaluateBundle accept the message.
        ClientConditions conditions = null;
        try {
            conditions = ClientConditions.ADAPTER.decode(bytes);
        } catch (IOException e) {
            PushLog.LOG.warn(e, "Can't parse push conditions.");
        }
        return conditions;
    }
}
