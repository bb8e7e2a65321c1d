package app.interaction2;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A generic touch listener class which notifies when some drawable is touched.
 *
 */
public abstract class DrawableTouchListener implements View.OnTouchListener {

  private final int tolerance;
  private Drawable compoundDrawable;

  /**
   * Constructor initializes a tolerance as a default
   * value for tolerating off-center touches.

   * @param textView the {@link TextView} that could have compound drawables
   * @param drawableIndex to calculate bounds from
   */
  DrawableTouchListener(final TextView textView, final int drawableIndex) {
    // Default tolerance is 10 pixels around the drawable bounds.
    this(textView, drawableIndex, 10);
  }

  /**
   * Constructor sets compound drawable and tolerance.
   * If {@link TextView#getCompoundDrawables()} returns a drawable at the specified index
   * it will be stored.
   *
   * @param textView the {@link TextView} that could have compound drawables
   * @param drawableIndex to calculate bounds from
   * @param tolerance to add to drawable bounds
   */
  DrawableTouchListener(final TextView textView,
                        final int drawableIndex, final int tolerance) {
    super();
    compoundDrawable = null;
    this.tolerance = tolerance;
    final Drawable[] drawables = textView.getCompoundDrawables();

    // getCompoundDrawables yields left, top, right, bottom; drawableIndex must be 0 to 3 or this
    // throws ArrayIndexOutOfBoundsException.
    if (drawables != null && drawables.length == 4) {
      // The slot may itself be null when no drawable is set there, which disables triggering.
      compoundDrawable = drawables[drawableIndex];
    }
  }

  /**
   * Called when drawable is touched and touch is within drawable's bounds
   * (plus tolerance).
   *
   * @return whether the event is consumed in the implementation
   */
  public abstract boolean isTriggered();

  @Override
  public boolean onTouch(final View view, final MotionEvent event) {
    boolean hasConsumed = false;

    // Only ACTION_DOWN is tested, so moves and releases are never consumed by this listener.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {

      if (compoundDrawable != null) {
        final Rect bounds = compoundDrawable.getBounds();
        // Coordinates are truncated to ints and are relative to the view, matching the
        // padding-based maths in isTouchInside.
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        if (isTouchInside(x, y, view, bounds, tolerance)) {
          // Consumption is decided by the subclass; a touch outside the area always returns false
          // so the view still handles it.
          hasConsumed = isTriggered();

        }
      }
    }

    return hasConsumed;
  }

  /**
   * Computing whether or not  the touch
   * was inside the drawable, given by the drawable's bounds.
   *
   * @param x position of the touch
   * @param y position of the touch
   * @param view that contains the drawable
   * @param drawableBounds of the tracked drawable
   * @param tolerance added to the drawable's bounds
   * @return whether the touch occurred inside the bounds.
   */
  public abstract boolean isTouchInside(int x, int y, View view,
                                        Rect drawableBounds, int tolerance);


  public abstract static class RightDrawableTouchListener extends DrawableTouchListener {

    public RightDrawableTouchListener(final TextView textView) {
      // Index 2 is the right compound drawable slot.
      super(textView, 2);
    }

    @Override
    public boolean isTouchInside(
        final int x, final int y,
        final View view,
        final Rect drawableBounds,
        final int tolerance) {
      // The horizontal band runs from the inner right edge minus the drawable width to that edge,
      // widened by tolerance; e.g. width 300, right padding 20, drawable 40 and tolerance 10
      // accept x from 230 to 290. Vertically it spans the padded height plus tolerance.
      return x >= (view.getWidth() - view.getPaddingRight()
          - drawableBounds.width() - tolerance)
          && x <= (view.getWidth() - view.getPaddingRight())
          + tolerance
          && y >= view.getPaddingTop() - tolerance
          && y <= (view.getHeight() - view.getPaddingBottom()) + tolerance;
    }
  }
}
