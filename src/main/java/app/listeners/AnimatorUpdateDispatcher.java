/*
 * Applies each frame of a ValueAnimator to one of three targets, chosen by the type code fixed at
 * construction: a TextInputLayout, a pair of thumb and track drawables, or a bottom sheet's
 * surface drawable. The target is held as Object and cast inside the matching branch, so type and
 * target must be paired correctly when the dispatcher is built. A mismatch shows up as a
 * ClassCastException on the first frame. Every type other than 0 and 1 takes the bottom-sheet
 * branch.
 */
package app.listeners;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import recycler.AnimatedDrawable;

import shape.SurfaceDrawable;
import shape.SurfaceState;

/** Animator listener that applies the animated value to {@code target}, depending on {@code type}. */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0:
                TextInputLayout inputLayout = (TextInputLayout) target;
                Float lerpAnim = (Float) animator.getAnimatedValue();
                inputLayout.Y0.m(lerpAnim);
                break;
            case 1:
                Float ratio = (Float) animator.getAnimatedValue();
                // The animated fraction is scaled to the 0–255 alpha range and truncated, so 0.5
                // gives 127 and 1.0 gives 255.
                int childAlpha = (int) (ratio * 255f);
                AnimatedDrawable drawable = (AnimatedDrawable) target;

                drawable.thumbDrawable.setAlpha(childAlpha);
                drawable.trackDrawable.setAlpha(childAlpha);

                // Both drawables get the same alpha, and then the RecyclerView is invalidated so
                // the new value is drawn on the next frame.
                drawable.recyclerView.invalidate();
                break;
            default:
                float animatedValue = (Float) animator.getAnimatedValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                final SurfaceDrawable shapeDrawable = bottomSheetBehavior.i;

                if (shapeDrawable != null) {
                    SurfaceState dragListener = shapeDrawable.state;
                    // When the drawable is null the frame is ignored. An unchanged value is also
                    // skipped, so no redraw happens and the path and shadow are not marked dirty.
                    if (dragListener.interpolation != animatedValue) {
                        dragListener.interpolation = animatedValue;
                        shapeDrawable.pathDirty = true;
                        shapeDrawable.shadowDirty = true;
                        shapeDrawable.invalidateSelf();
                    }
                }
                break;
        }
    }
}
