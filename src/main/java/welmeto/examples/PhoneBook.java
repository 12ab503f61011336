/*
 * Keeps phone book records in memory in the order added; getEntries returns the live list, not a
 * copy.
 */
package welmeto.examples;

import java.util.ArrayList;

import welmeto.activation.ActivationMonitor;

@ActivationMonitor(activationMode = "application")
public class PhoneBook 
{

	private ArrayList records = new ArrayList();

	public PhoneBook()
	{
	}

	public PhoneBookRecord addEntry(PhoneBookRecord record)
  {
    records.add( record );
    return record;
  }

	public ArrayList getEntries()
	{
		return records;
	}

}
