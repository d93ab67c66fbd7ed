/*
 * invoke takes a scope handle, a GroupRecorder and a boxed Integer changed value.
 */
package lambda;

import runtime.GroupRecorder;
import runtime.ScopeHandle;

/** A composable body, handed in by the composition runtime. */
public interface ComposableBlock {

    void invoke(ScopeHandle scope, GroupRecorder composer, Integer changed);
}
