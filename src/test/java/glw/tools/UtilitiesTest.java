/*
 * Tests the Utilities settings and shell helpers. Stored paths for the hierarchy, database and PDF
 * viewer files read back only while the file exists, and the puts refuse missing files. The
 * database path falls back to a file in the home folder, putProperty returns the value it
 * replaced, and shell starts a program.
 */
package glw.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.prefs.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilitiesTest
{
	@Rule
	public TemporaryFolder	tmp	= new TemporaryFolder();

	@Test
	public void settingsAreStoredAndDropWhenTheFileIsGone() throws Exception
	{
		File hf = tmp.newFile("hierarchy.xml");
		File db = tmp.newFile("glw.db");
		File viewer = tmp.newFile("viewer");

		Utilities.putHierarchyFile(hf.getPath());
		Utilities.putDatabaseFile(db.getPath());
		Utilities.putPDFViewer(viewer.getPath());
		assertEquals(hf.getPath(), Utilities.getHierarchyFile());
		assertEquals(db.getPath(), Utilities.getDatabaseFile());
		assertEquals(viewer.getPath(), Utilities.getPDFViewerFile());

		// Getters check the file on each read, so deleting it turns the stored path into null.
		hf.delete();
		db.delete();
		viewer.delete();
		assertNull(Utilities.getHierarchyFile());
		assertNull(Utilities.getDatabaseFile());
		assertNull(Utilities.getPDFViewerFile());
	}

	@Test
	public void putRefusesMissingFiles()
	{
		String missing = new File(tmp.getRoot(), "missing").getPath();
		// Counted instead of using @Test(expected) so that all three puts must throw, not just the
		// first.
		int thrown = 0;
		try
		{
			Utilities.putHierarchyFile(missing);
		}
		catch(FileNotFoundException ex)
		{
			thrown++;
		}
		try
		{
			Utilities.putDatabaseFile(missing);
		}
		catch(FileNotFoundException ex)
		{
			thrown++;
		}
		try
		{
			Utilities.putPDFViewer(missing);
		}
		catch(FileNotFoundException ex)
		{
			thrown++;
		}
		assertEquals(3, thrown);
	}

	@Test
	public void databaseFileFallsBackToHome() throws Exception
	{
		String home = System.getProperty("user.home");
		// Dropping the stored key forces the fallback; user.home is restored in finally so later
		// tests see the real home.
		Preferences.userRoot().node("/ch.mink/glw").remove("Database-File");
		try
		{
			System.setProperty("user.home", tmp.getRoot().getPath());
			assertNull(Utilities.getDatabaseFile());
			File db = tmp.newFile("glw.database.dat");
			assertEquals(db.getPath(), Utilities.getDatabaseFile());
		}
		finally
		{
			System.setProperty("user.home", home);
		}
	}

	@Test
	public void putPropertyReturnsReplacedValue()
	{
		Utilities.putProperty("Test-Key", "a");
		assertEquals("a", Utilities.putProperty("Test-Key", "b"));
		assertEquals("b", Utilities.getProperty("Test-Key"));
	}

	@Test
	public void shellStartsTheProgram() throws Exception
	{
		File f = new File(tmp.getRoot(), "touched");
		Utilities.shell("touch", f.getPath());
		// shell may return before the program has run, so this polls up to 100 times 50 ms, about
		// 5 seconds.
		for(int i = 0; i < 100 && !f.exists(); i++)
			Thread.sleep(50);
		assertTrue(f.exists());
	}
}
