/*
 * Animates text scale between two scenes: both capture methods store a TextView's X scale under
 * one shared key, and createAnimator reads that key from the start and end maps, defaulting to 1,
 * and returns a float animator that scales the end view, or null when nothing changes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

/**
 * This transition captures the scale of TextView instances and animates changes to
 * the scale of those views.
 */
public class TextScaleTransition extends Transition {

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureTextScale(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureTextScale(transitionValues);
    }

    /**
     * Only getScaleX is recorded and later applied to both axes, so a TextView whose Y scale
     * differs from X has Y set to the X value on the first frame; views that are not TextViews add
     * no entry.
     */
    public final void captureTextScale(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textview = (TextView)view;
            transitionValues.values.put("android:textscale:scale", textview.getScaleX());
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        // Returning null tells the transition framework to run no animation for this view, which
        // also covers a view present in only one of the two scenes.
        if (startValues == null ||
                endValues == null ||
                !(startValues.view instanceof TextView) ||
                !(endValues.view instanceof TextView)) {
            return null;
        }

        final TextView textview = (TextView) endValues.view;
        Map<String, Object> start = startValues.values;
        Map<String, Object> end = endValues.values;

        // Fall back to a scale of 1 when no value was captured
        float startScale = (start.get("android:textscale:scale") != null) ?
                (Float) start.get("android:textscale:scale") : 1f;
        float endScale = (end.get("android:textscale:scale") != null) ?
                (Float) end.get("android:textscale:scale") : 1f;

        // return null if nothing to animate
        if (startScale == endScale) {
            return null;
        }

        // animate scale factor
        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame sets both scales to the interpolated value; from 1.0 to 2.0, the
                // point halfway through the interpolated fraction gives 1.5 on X and Y.
                float textScale = (Float) valueAnimator.getAnimatedValue();
                textview.setScaleX(textScale);
                textview.setScaleY(textScale);
            }
        });
        return animator;
    }
}
