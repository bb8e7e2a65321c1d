// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout), which the
// package registry does not serve. A row with a secondary view (first child, e.g. a delete button)
// under a main view (last child): dragging the main view to the left reveals the secondary view,
// dragging it back hides it; on release it snaps open past half the secondary view's width.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
  private final int touchSlop;
  private float downX;
  private float startTranslation;
  private boolean dragging;

  public SwipeRevealLayout(Context context) {
    this(context, null);
  }

  /**
   * The attributes reach FrameLayout only, and the library's own ones, such as the drag edge and
   * mode, are not read, so only a leftward swipe ever opens the row.
   */
  public SwipeRevealLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  private View mainView() { return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1); }

  private int revealWidth() { return getChildCount() < 2 ? 0 : getChildAt(0).getWidth(); }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (mainView() == null) return false;
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
      startTranslation = mainView().getTranslationX();
      dragging = false;
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
      dragging = true;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    View main = mainView();
    if (main == null) return super.onTouchEvent(event);
    float offset = Math.max(-revealWidth(), Math.min(0f, startTranslation + event.getX() - downX));
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        startTranslation = main.getTranslationX();
        return true;
      case MotionEvent.ACTION_MOVE:
        main.setTranslationX(offset);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        main.setTranslationX(offset < -revealWidth() / 2f ? -revealWidth() : 0f);
        dragging = false;
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
