/*
 * Runs under Robolectric so a real View can be created, and checks that DispatchingLambda with
 * index 1 and an InputViewHost returns a BaseInputConnection for the host's view.
 */
package text.input;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchingLambdaViewTest {

    @Test
    public void makesAnInputConnectionForTheHostView() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertTrue(new DispatchingLambda(1, new InputViewHost(view)).invoke() instanceof BaseInputConnection);
    }
}
