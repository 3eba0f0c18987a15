/*
 * Keeps file paths in a user Preferences node and checks them against the file system. Each getter
 * returns null when no path is stored or the file no longer exists. Each setter throws
 * FileNotFoundException for a missing file instead of storing it. The database file falls back to
 * a default under the user's home directory and, once found, is written back. shell starts an
 * external program with one argument, prefixing it with "open" on OS X.
 */
package glw.tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.prefs.Preferences;

public class Utilities
{
	private static Preferences	preferences	= Preferences.userRoot().node("/ch.mink/glw");
	private static String		HF			= "Hierarchy-File";
	private static String		DB			= "Database-File";
	private static String		PDF			= "PDF-Viewer";

	public static String getProperty(String name)
	{
		// Returns null when the key has never been set.
		return preferences.get(name, null);
	}

	public static String putProperty(String name, String value)
	{
		// Returns the previous value, or null if there was none.
		String s = preferences.get(name, null);
		preferences.put(name, value);
		return s;
	}

	public static String getHierarchyFile()
	{
		String s = getProperty(HF);

		if(null == s)
			return null;

		File f = new File(s);
		if(!f.exists())
			return null;

		return s;
	}

	public static void putHierarchyFile(String name) throws FileNotFoundException
	{
		// hfile ist spezial ...
		File f = new File(name);
		if(!f.exists())
			throw new FileNotFoundException(name);
		putProperty(HF, name);
	}

	public static String getDatabaseFile()
	{
		String s = getProperty(DB);
		if(null == s)
		{
			s = System.getProperty("user.home");
			// With home "/home/u" on a Unix system this gives "/home/u/glw.database.dat".
			s += File.separator + "glw.database.dat";
		}

		File f = new File(s);
		if(!f.exists())
			return null;

		// sicher ist sicher
		try
		{
			// Stores the path that was found, so the default becomes the saved setting; the
			// existence check above makes the exception unexpected here.
			putDatabaseFile(s);
		}
		catch(FileNotFoundException ex)
		{
			ex.printStackTrace();
		}

		return s;
	}

	public static void putDatabaseFile(String name) throws FileNotFoundException
	{
		File f = new File(name);
		if(!f.exists())
			throw new FileNotFoundException(name);

		putProperty(DB, name);
	}

	public static String getPDFViewerFile()
	{
		String s = getProperty(PDF);
		if(null == s)
			return null;

		File f = new File(s);
		if(!f.exists())
			return null;

		return s;
	}

	public static void putPDFViewer(String name) throws FileNotFoundException
	{
		File f = new File(name);
		if(!f.exists())
			throw new FileNotFoundException(name);

		putProperty(PDF, name);
	}

	public static void shell(String cmd, String arg)
	{
		ArrayList<String> l = new ArrayList<String>();

		if(isOSX())
			l.add("open");

		l.add(cmd);
		l.add(arg);

		try
		{
			ProcessBuilder p = new ProcessBuilder(l);
			// Starts the process without waiting for it and without reading its output.
			p.start();
			System.out.println(l);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public static final boolean isOSX()
	{
		// Only an exact match with "Mac OS X" counts.
		if(System.getProperty("os.name").equals("Mac OS X"))
			return true;
		else
			return false;
	}

	/*
	 * strings, etc
	 */
	public static final String	ValidUmlaute_MAC	= "\\\u0160\\\u0161\\\u0178\\\u20ac\\\u2026\\\u2020\\\u00a7";
	public static final String	ValidUmlaute_WIN	= "\\\u00e4\\\u00f6\\\u00fc\\\u00c4\\\u00d6\\\u00dc\\\u00df";

}
