package app.core;

/**
 * Contract only; implementations decide ordering and what each boolean flag means.
 */
public interface WeightedItemList {
    void addItem(pe2 solverVariable, float f);

    void clear();

    void refresh();

    boolean containsItem(pe2 solverVariable);

    pe2 getItem(int i);

    float getScore(pe2 solverVariable, boolean z);

    float getWeight(int i);

    float getWeightOf(SolverRow solverRow, boolean z);

    float getWeightOfItem(pe2 solverVariable);

    void setBias(float f);

    void setWeight(pe2 solverVariable, float f, boolean z);

    int size();
}
