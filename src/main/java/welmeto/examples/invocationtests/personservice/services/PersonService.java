/*
 * Holds one Person and one ExtendedClass through setter and getter pairs, and offers echo methods
 * that return their Person, ConsolePerson or ExtendedClass argument unchanged. Echoing never
 * touches the stored fields, and each getter returns null until its setter has run.
 */
package welmeto.examples.invocationtests.personservice.services;

import welmeto.activation.ActivationMonitor;
import welmeto.examples.invocationtests.personservice.types.ConsolePerson;
import welmeto.examples.invocationtests.personservice.types.Person;
import welmeto.examples.invocationtests.personservice.types.inset.ExtendedClass;

@ActivationMonitor(activationMode = "application")
public class PersonService
{
  private ExtendedClass extendedClass;
  private Person person;

  public PersonService()
  {
  }

  public void setPerson( Person person )
  {
    this.person = person;
  }

  public Person getPerson()
  {
    return this.person;
  }

  public Person echoPerson( Person person )
  {
    // Returns the very reference passed in, null included, so a caller can check that output and
    // input are the same object.
    return person;
  }
  
  public ConsolePerson echoConsolePerson( ConsolePerson consolePerson )
  {
    return consolePerson;
  }

  public ExtendedClass getExtendedClass()
  {
    return extendedClass;
  }

  public void setExtendedClass( ExtendedClass extendedClass )
  {
    this.extendedClass = extendedClass;
  }
  
  public ExtendedClass echoExtendedClass( ExtendedClass extendedClass )
  {
     return extendedClass;
  }
}
