/*
 * Disguises an Identity in place by rewriting letters of its name, picking a random eye color and
 * adding 0 to 19 years to its age, then returns the same object.
 */
package welmeto.examples;

import java.util.Random;

public class IdentityService
{
    public Identity HideIdentity( Identity myIdentity )
    {
        Random rand = new Random( System.currentTimeMillis() );
        // The replacements run in order, each acting on the previous output: "ros" becomes "rosh",
        // then "rush", and the final r step gives "chush".
        myIdentity.name = myIdentity.name.replaceAll("s","sh");
        myIdentity.name = myIdentity.name.replace('o', 'u' );
        myIdentity.name = myIdentity.name.replace('a', 'o' );
        myIdentity.name = myIdentity.name.replace('j', 'g' );
        myIdentity.name = myIdentity.name.replace('e', 'a' );
        myIdentity.name = myIdentity.name.replace('y', 'i' );
        myIdentity.name = myIdentity.name.replace('p', 'b' );
        myIdentity.name = myIdentity.name.replaceAll("r", "ch" );

        EyeColorEnum [] eyeColors = EyeColorEnum.values();
        myIdentity.eyeColor = eyeColors[ rand.nextInt( eyeColors.length ) ];
        myIdentity.age += rand.nextInt( 20 );
        return myIdentity;
    }

    public Identity[] echoIdentities( Identity[] identities ) {
        return identities;
    }
}
