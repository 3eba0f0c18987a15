/*
 * Expects PrinterSupport.init to throw for a PDF path inside a folder that doesn't exist.
 */
package glw.printersupport;

import java.io.File;

import org.junit.Test;

public class PrinterSupportTest
{
	@Test(expected = Exception.class)
	public void initFailsInMissingFolder() throws Exception
	{
		new PrinterSupport().init("missing-folder" + File.separator + "x.pdf");
	}
}
