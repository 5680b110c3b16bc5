/*
 * Goal row of a linear constraint solver. Each member variable carries a nine-entry weight vector,
 * and index 8 is the most significant entry. findPivot picks the member whose vector is
 * lexicographically smallest and negative. updateFromRow substitutes another row's definition into
 * the goal, and it adds and removes members through addVariable and removeVariable. Every method
 * points the shared cursor at the variable it is handling before reading through it.
 */
package app.core;

import java.util.Arrays;

public final class ObjectiveRow extends SolverRow {
  /**
   * Scratch buffer: members are copied here, sorted, and copied back into variables.
   */
  public ConstraintVariable[] sortedVariables;
  public ConstraintVariable[] variables;
  public int size;
  /**
   * Reused view onto the variable being handled; each method overwrites its variable field.
   */
  public RowVariableCursor cursor;

  @Override
  public final ConstraintVariable findPivot(boolean[] isExcluded) {
    int pivotId = -1;
    for (int j = 0; j < size; j++) {
      ConstraintVariable variable = variables[j];
      // 跳过被排除的变量
      if (isExcluded[variable.id]) continue;
      cursor.variable = variable;
      boolean better = false;
      // A first candidate is accepted only if its highest nonzero entry is negative. For example,
      // entry 8 = 0 and entry 7 = -2 qualifies, while an all-zero vector does not.
      if (pivotId == -1) {
        // 尚无候选时，最高位的非零分量必须为负
        for (int o = 8; o >= 0; o--) {
          float value = ((ConstraintVariable) cursor.variable).values[o];
          if (value > 0) {
            break;
          }
          if (value < 0) {
            better = true;
            break;
          }
        }
      } else {
        // 从最高位开始逐位比较，首个不同分量更小者胜出
        final float[] aValues = variables[pivotId].values;
        // The first entry that differs, scanning down from index 8, decides. A candidate with
        // entry 8 = -3 beats the current pivot's -1 whatever the lower entries hold.
        for (int o = 8; o >= 0; o--) {
          float a = aValues[o];
          float b = ((ConstraintVariable) cursor.variable).values[o];
          if (b == a) continue;
          if (b < a) better = true;
          break;
        }
      }
      if (better) pivotId = j;
    }
    // Null means no member has a negative leading entry, so the goal cannot be improved.
    if (pivotId == -1) return null;
    return variables[pivotId];
  }

  /**
   * Add a variable to be managed in this row.
   *
   * @param solverVariable the variable to add
   */
  public final void addVariable(ConstraintVariable solverVariable) {
    // 增加新成员
    if (size + 1 > variables.length) {
      variables = Arrays.copyOf(variables, variables.length * 2);
      sortedVariables = Arrays.copyOf(variables, variables.length * 2);
    }
    variables[size] = solverVariable;
    size++;
    // 将前组提供的 variables 转存到 sortedVariables，再用 Arrays.sort 原地排序，
    // 最后通过双数组交换达到排序的目的
    final int len = size;
    // Sorting runs only when the new id is below the previous last id. With ids [2, 5], adding 3
    // sorts to [2, 3, 5]; adding 7 just appends.
    if (len > 1 && variables[len - 2].id > solverVariable.id) {
      for (int i = 0; i < len; i++) {
        sortedVariables[i] = variables[i];
      }
      Arrays.sort(sortedVariables, 0, len, new VariableComparator(0, this));
      for (int i = 0; i < len; i++) {
        variables[i] = sortedVariables[i];
      }
    }
    solverVariable.inGoal = true;
    solverVariable.addToRow(this);
  }

  /**
   * Remove a variable to be managed in this row.
   *
   * @param solverVariable the variable to be removed.
   */
  public final void removeVariable(ConstraintVariable solverVariable) {
    // Removal shifts later members left, keeping their order. A variable that is not a member is
    // ignored.
    for (int i = 0; i < size; i++) {
      if (variables[i] == solverVariable) {
        for (int j = i; j < size - 1; j++) {
          variables[j] = variables[j + 1];
        }
        size--;
        solverVariable.inGoal = false;
        return;
      }
    }
  }

  @Override
  public final boolean isEmpty() {
    return size == 0;
  }

  /**
   * Substitutes the given row's definition into this row, weighting each entry.
   */
  @Override
  public final void updateFromRow(ConstraintSystem system, SolverRow row, boolean removeFromDefinition) {
    ConstraintVariable pivotCandidate = row.variable;
    if (pivotCandidate == null) return;
    WeightedItemList definition = row.weights;
    int size = definition.size();
    // Each definition entry adds the pivot's vector times its weight. With pivot entry 2 and
    // weight 0.5, an existing entry of -1 becomes 0.
    for (int i = 0; i < size; i++) {
      ConstraintVariable variable = definition.getItem(i);
      float amount = definition.getWeight(i);
      cursor.variable = variable;
      // 如果 goalRow 中存在该变量
      if (variable.inGoal) {
        boolean isEmpty = true;
        for (int j = 0; j < 9; j++) {
          float[] values = ((ConstraintVariable)cursor.variable).values;
          float newValue = values[j] + pivotCandidate.values[j] * amount;
          ((ConstraintVariable)cursor.variable).values[j] = newValue;
          // Results below 1e-4 in magnitude snap to zero. A member whose nine entries are all zero
          // leaves the goal.
          if (Math.abs(newValue) < 1E-4f) {
            ((ConstraintVariable)cursor.variable).values[j] = 0f;
          } else {
            isEmpty = false;
          }
        }
        if (isEmpty) {
          ((ObjectiveRow)cursor.row).removeVariable(((ConstraintVariable)cursor.variable));
        }
      } else {
        // 如果 goalRow 中不存在该变量，则直接添加
        for (int j = 0; j < 9; j++) {
          float candidateValue = pivotCandidate.values[j];
          if (candidateValue != 0) {
            float value = candidateValue * amount;
            if (Math.abs(value) < 1E-4f) {
              value = 0;
            }
            ((ConstraintVariable)cursor.variable).values[j] = value;
          } else
            ((ConstraintVariable)cursor.variable).values[j] = 0f;
        }
        addVariable(variable);
      }
      // The constant gains the row's constant times the weight of each entry.
      constant += row.constant * amount;
    }
    // The pivot itself is then dropped, since its definition has been substituted in.
    removeVariable(pivotCandidate);
  }

  @Override
  public final String toString() {
    String result = " goal -> (" + constant + ") : ";
    for (int i = 0; i < size; i++) {
      ConstraintVariable v = variables[i];
      cursor.variable = v;
      result += cursor + " ";
    }
    return result;
  }

  public ObjectiveRow(SolverContext solverContext) {
    super(solverContext);
  }
}
