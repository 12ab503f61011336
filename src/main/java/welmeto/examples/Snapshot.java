/*
 * Saves uploaded bytes as a file in the examples/snapshot folder under the WelmeTo path, and
 * returns the given file name.
 */
package welmeto.examples;

import java.io.File;
import java.io.FileOutputStream;

import welmeto.util.Paths;

public class Snapshot
{

	public Snapshot()
	{
	}

	public String getImage(byte[] byteArray, String fileName) throws Throwable
	{
		File uploadFolder = new File( Paths.getWelmeToPath() + File.separator + "examples" + File.separator + "snapshot" );
		if(!uploadFolder.exists()){
			// mkdirs also creates any missing parent folders.
			uploadFolder.mkdirs();
		}

		File targetFile = new File( Paths.getWelmeToPath() + File.separator + "examples" + File.separator + "snapshot" + File.separator + fileName);
		String folderPath = uploadFolder.getCanonicalPath();
		// Canonical paths resolve ".." and links, so a name like "../x.png" lands outside the
		// folder and is rejected; the added separator also rejects an empty name, which resolves
		// to the folder itself.
		if( !targetFile.getCanonicalPath().startsWith( folderPath + File.separator ) )
			throw new IllegalArgumentException( "Invalid file name: " + fileName );

		// An existing file with the same name is overwritten.
		FileOutputStream fos = new FileOutputStream( targetFile );
		try
		{
			fos.write(byteArray);
		}
		finally
		{
			fos.close();
		}

		return fileName;
	}

}
