/*
 * Tracks an animation for an ActionBarContextView. Start clears the finished flag and cancel sets
 * it. End does nothing after a cancel; otherwise it clears the view's o field and passes
 * savedState to a static method of the view.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeCallback implements AnimationListener {
  public final ActionBarContextView contextView;
  public boolean finished;
  public int savedState;

  public ActionModeCallback(ActionBarContextView contextView) {
    this.contextView = contextView;
    this.finished = false;
  }

  @Override
  public final void onAnimationCancel(View view) {
    this.finished = true;
  }

  @Override
  public final void onAnimationEnd() {
    if(this.finished) {
      return;
    }
    ActionBarContextView actionBarContextView0 = this.contextView;
    // Reached only when no cancel has come since the latest start.
    actionBarContextView0.o = null;
    ActionBarContextView.IlI1lI(actionBarContextView0, this.savedState);
  }

  @Override
  public final void onAnimationStart() {
    ActionBarContextView.Il1lIl(this.contextView);
    this.finished = false;
  }
}
