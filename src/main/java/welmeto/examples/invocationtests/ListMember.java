/*
 * Keeps the exact list reference passed to the constructor, so identity checks against that list
 * hold.
 */
package welmeto.examples.invocationtests;

import java.util.ArrayList;

import welmeto.writer.IUseDirectFieldAccess;

/**
 * Refers back to the list that holds it, so the list and its members form a cycle.
 */
public class ListMember implements IUseDirectFieldAccess
{
  public ArrayList list;

  public ListMember( ArrayList list )
  {
    this.list = list;
  }
}
