/*
 * Echoes Parent and Child, and builds a linked pair where each points at the other; getParent and
 * getChild build the same pair and return opposite ends of it.
 */
package welmeto.examples.invocationtests;

public class CrossReferenceTest
{
  public Parent echoParent( Parent parent )
  {
    return parent;
  }

  public Child echoChild( Child child )
  {
    return child;
  }

  public Parent getParent()
  {
    Parent p = new Parent();
    p.str = "parent field";

    Child c = new Child();
    c.str = "child field";

    p.childField = c;
    c.parentField = p;

    return p;
  }

  public Child getChild()
  {
    Parent p = new Parent();
    p.str = "parent field";

    Child c = new Child();
    c.str = "child field";

    p.childField = c;
    c.parentField = p;

    return c;
  }
}
