/*
 * Checks toString on the two lambda bases: without a completion it shows the function type with
 * Object parameters, and with one it shows a continuation at the concrete class. Fixed passes no
 * arity, yet it prints Function2, matching the interface it implements.
 */
package app.lambda;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class LambdaToStringTest {
    static class Arity extends ArityLambda implements Function1<Object, Object> {
        Arity(Continuation<Object> c) { super(1, c); }
        public Object invoke(Object p) { return p; }
    }

    static class Fixed extends FixedArityLambda implements Function2<Object, Object, Object> {
        Fixed(Continuation<Object> c) { super(c); }
        public Object invoke(Object p, Object q) { return p; }
    }

    @Test
    public void rendersAsLambdaWithoutCompletionAndAsContinuationWithOne() {
        // A Fixed with no completion serves as the completion of the last two instances.
        Continuation<Object> done = new Fixed(null);
        assertEquals("Function1<java.lang.Object, java.lang.Object>", new Arity(null).toString());
        assertEquals("Function2<java.lang.Object, java.lang.Object, java.lang.Object>", done.toString());
        // Once a completion is given, the output names the concrete class instead of the function
        // type.
        assertEquals("Continuation at " + Arity.class.getName(), new Arity(done).toString());
        assertEquals("Continuation at " + Fixed.class.getName(), new Fixed(done).toString());
    }
}
