/*
 * Checks TextScaleTransition. The start and end helpers let the transition capture a view's
 * values, as the transition framework would, and each test then asks it for an animator. A scale
 * change on a TextView yields an animator that lands on the end scale, while no change or missing
 * values yield null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.transition.TransitionValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextScaleTransitionTest {

    private final TextScaleTransition transition = new TextScaleTransition();
    private final FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());

    private TransitionValues start(View view) {
        TransitionValues values = new TransitionValues(view);
        transition.captureStartValues(values);
        return values;
    }

    private TransitionValues end(View view) {
        TransitionValues values = new TransitionValues(view);
        transition.captureEndValues(values);
        return values;
    }

    @Test
    public void animatesTheTextScaleToItsEndValue() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        root.addView(text);
        TransitionValues startValues = start(text);
        text.setScaleX(2f);
        text.setScaleY(2f);
        TransitionValues endValues = end(text);
        // Putting the scale back to 1 means the view only reaches 2 if the animator moves it.
        text.setScaleX(1f);
        text.setScaleY(1f);

        Animator animator = transition.createAnimator(root, startValues, endValues);
        animator.start();
        animator.end();

        // A zero delta demands the exact end value, which ending the animator sets.
        assertEquals(2f, text.getScaleX(), 0f);
        assertEquals(2f, text.getScaleY(), 0f);
    }

    @Test
    public void nothingToAnimateGivesNull() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        View plain = new View(RuntimeEnvironment.getApplication());
        // Values captured with no scale change between them give no animator.
        assertNull(transition.createAnimator(root, start(text), end(text)));
        assertNull(transition.createAnimator(root, start(plain), end(plain)));
        // Either side missing also gives null rather than an exception.
        assertNull(transition.createAnimator(root, null, end(text)));
        assertNull(transition.createAnimator(root, start(text), null));
    }
}
