/*
 * One phone book entry, held in three public string fields.
 */
package welmeto.examples;

import welmeto.writer.IUseDirectFieldAccess;

public class PhoneBookRecord implements IUseDirectFieldAccess
{
    public PhoneBookRecord()
    {
    }

    public String firstName;
	public String lastName;
	public String phoneNumber;
}
