/*
 * Checks the person service types. PersonService holds a person and an extended class set on it,
 * and echoes objects back. The book collection methods on Person and ConsolePerson return their
 * arguments as arrays. setEmployer stores any employer but reports whether its name matches. Cars
 * keeps both the enum constant and the name it was set from.
 */
package welmeto.examples.invocationtests.personservice;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import welmeto.examples.invocationtests.personservice.services.PersonService;
import welmeto.examples.invocationtests.personservice.types.Cars;
import welmeto.examples.invocationtests.personservice.types.CarsEnum;
import welmeto.examples.invocationtests.personservice.types.ConsolePerson;
import welmeto.examples.invocationtests.personservice.types.Employer;
import welmeto.examples.invocationtests.personservice.types.Person;
import welmeto.examples.invocationtests.personservice.types.inset.ExtendedClass;

public class PersonServiceTest
{
  @Test
  public void serviceKeepsAndEchoesPersons()
  {
    PersonService service = new PersonService();
    Person person = new Person();
    ConsolePerson consolePerson = new ConsolePerson();
    ExtendedClass extended = new ExtendedClass();

    // A new service has no person set, so getPerson starts as null.
    assertNull( service.getPerson() );
    service.setPerson( person );
    service.setExtendedClass( extended );
    assertSame( person, service.getPerson() );
    assertSame( extended, service.getExtendedClass() );
    assertSame( person, service.echoPerson( person ) );
    assertSame( consolePerson, service.echoConsolePerson( consolePerson ) );
    assertSame( extended, service.echoExtendedClass( extended ) );
  }

  @Test
  public void bookCollectionsReturnTheirArguments()
  {
    Person person = new Person();
    // Declared as ConsolePerson but built as ExtendedClass, so the calls below go through the
    // subclass.
    ConsolePerson consolePerson = new ExtendedClass();
    Date date = new Date();
    char[] chars = { 'x' };

    assertArrayEquals( new int[]{ 1, 2, 3, 4 }, person.intsBookCollection( 1, 2, 3, 4 ) );
    // Shorts come back widened into an int array holding -5, 0 and 7.
    assertArrayEquals( new int[]{ -5, 0, 7 }, consolePerson.shortsBookCollection( (short)-5, (short)0, (short)7 ) );
    // 5000000000 is beyond int range, so it stays a Long while 1 stays an Integer; the lists
    // compare equal only if both keep their boxed types.
    assertEquals( Arrays.asList( 1, 5000000000L ), Arrays.asList( person.intLongsBookCollection( 1, 5000000000L ) ) );
    assertEquals( Arrays.asList( 2, null ), Arrays.asList( consolePerson.intNullStringBookCollection( 2, null ) ) );
    // The char 'a' must come back as the string "a".
    assertEquals( Arrays.asList( "a", "b" ), Arrays.asList( person.charStringBookCollection( 'a', "b" ) ) );
    assertEquals( Arrays.asList( "a", "b" ), Arrays.asList( consolePerson.charStringBookCollection( 'a', "b" ) ) );
    assertEquals( Arrays.asList( null, 1.5 ), Arrays.asList( person.nullStringBuilderDoubleBookCollection( null, 1.5 ) ) );
    // List.equals compares the char array by identity, so the same array must come back; the nulls
    // must also keep their positions.
    assertEquals( Arrays.asList( null, null, null, 4, chars, "s", date, ":)" ),
        Arrays.asList( consolePerson.lotsOfArgsBookCollection( null, null, null, 4, chars, "s", date, ":)" ) ) );
  }

  @Test
  public void employerMustBeJohnMoneybags()
  {
    Employer employer = new Employer();
    employer.name = "John Moneybags";
    assertTrue( new Person().setEmployer( employer ) );
    assertTrue( new ConsolePerson().setEmployer( employer ) );
    employer.name = "John";
    Person person = new Person();
    // With any other name, setEmployer returns false but still stores the employer.
    assertFalse( person.setEmployer( employer ) );
    assertSame( employer, person.getEmployer() );
    ConsolePerson consolePerson = new ConsolePerson();
    consolePerson.setEmployer( employer );
    assertSame( employer, consolePerson.getEmployer() );
  }

  @Test
  public void carsAreSetByName()
  {
    Cars cars = new Cars();
    // setCars maps the name to the enum constant and keeps the name as well; a second call
    // replaces both.
    cars.setCars( "TOYOTA" );
    assertEquals( CarsEnum.TOYOTA, cars.carsEnum );
    assertEquals( "TOYOTA", cars.cars );
    cars.setCars( "BMW" );
    assertEquals( CarsEnum.BMW, cars.carsEnum );
    assertEquals( "BMW", cars.cars );
  }
}
