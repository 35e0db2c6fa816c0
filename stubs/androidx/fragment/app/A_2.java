// Stands in for the bundled runtime's exception for a value that no branch of a switch handles.
package androidx.fragment.app;

public class A_2 extends RuntimeException {
    public A_2(int a, int b) {
        super("No branch matched (" + a + ", " + b + ")");
    }
}
