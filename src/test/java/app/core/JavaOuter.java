/*
 * Fixture whose inner-class constructor carries a Tag on its second declared parameter.
 */
package app.core;

// javac keeps the parameter annotations of an inner class's constructor for its declared parameters only.
class JavaOuter {
  class Inner {
    Inner(int a, @Tag(v = "i") int b) {}
  }
}
