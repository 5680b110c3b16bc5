package app.core;

/**
 * The touch-exploration listener a TouchExplorationListener wraps: it holds the content (a
 * ContentState) whose end icon follows touch exploration. (TouchExplorationListener's first commit
 * casts it to ContentListener, a name the tree uses for unrelated chip-group and result listeners.)
 */
public class ExplorationDelegate {
    public final Object content;

    public ExplorationDelegate(Object content) {
        this.content = content;
    }
}
