/*
 * Declares a collection of constraint-solver variables, each with a float weight. Entries can be
 * looked up by variable or by index, weights can be set, the collection can be cleared, and a bias
 * can be set.
 */
package app.core;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;

public interface WeightedItemList {
    void addItem(SolverVariable solverVariable, float f);

    void clear();

    void refresh();

    boolean containsItem(SolverVariable solverVariable);

    SolverVariable getItem(int i);

    float getScore(SolverVariable solverVariable, boolean z);

    float getWeight(int i);

    float getWeightOf(ArrayRow solverRow, boolean z);

    float getWeightOfItem(SolverVariable solverVariable);

    void setBias(float f);

    void setWeight(SolverVariable solverVariable, float f, boolean z);

    int size();
}
