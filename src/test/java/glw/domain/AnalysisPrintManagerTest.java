/*
 * Tests AnalysisPrintManager against one client with a three-result analysis. Each report is
 * written to the working directory under the last name, its extracted text must hold the expected
 * fields, and the written file must be the client's sole attachment. File names collected in files
 * are deleted after each test.
 */
package glw.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AnalysisPrintManagerTest
{
	private Client				client;
	private Date				date	= new Date();
	private ArrayList<String>	files	= new ArrayList<String>();

	@Before
	public void setUp()
	{
		client = new Client("Anna", "Muster", "01.02.1970", "Hauptgasse 3", "Kopfweh seit Mai");
		Analysis analysis = new Analysis(date, "Nackenschmerzen");
		analysis.addAnalysisResult(new AnalysisResult("Halswirbel", "Massage"));
		analysis.addAnalysisResult(new AnalysisResult("Schulter", null));
		analysis.addAnalysisResult(new AnalysisResult("Atmung", ""));
		client.addAnalysis(analysis);
	}

	@After
	public void tearDown()
	{
		for(String f : files)
			new File(f).delete();
	}

	/**
	 * Pages are numbered from 1 in PdfReader; whitespace runs become one space so the checks don't
	 * depend on the PDF's line breaks.
	 */
	private String text(String file) throws Exception
	{
		PdfReader reader = new PdfReader(file);
		String s = "";
		for(int i = 1; i <= reader.getNumberOfPages(); i++)
			s += new PdfTextExtractor(reader).getTextFromPage(i);
		reader.close();
		return s.replaceAll("\\s+", " ");
	}

	private void assertAttached(String fname)
	{
		Iterator<Attachment> it = client.attachments();
		assertEquals(fname, it.next().getFile());
		assertFalse(it.hasNext());
	}

	@Test
	public void fullReportHoldsClientAnalysisAndResults() throws Exception
	{
		String fname = new AnalysisPrintManager(client).doCreatePDF();
		files.add(fname);

		// For example Muster-1234-analyse.pdf, a plain name with no folder.
		assertTrue(fname, fname.matches("Muster-\\d+-analyse\\.pdf"));
		String s = text(fname);
		for(String part : new String[] { "Anna Muster (01.02.1970)", "Hauptgasse 3",
				"Kopfweh seit Mai", DateFormat.getDateInstance().format(date), "Nackenschmerzen",
				"Resultate : 3", "Halswirbel", "Massage", "Schulter", "Atmung" })
			assertTrue(part + " in " + s, s.contains(part));
		// Counts markers as pieces minus one: a<n/a>b<n/a> splits into 3 pieces, so 2, and limit
		// -1 keeps trailing empty pieces so a text ending in the marker still counts. Two matches
		// the two setup results without a real action, one null and one empty.
		assertEquals(s, 2, s.split("<n/a>", -1).length - 1);
		assertAttached(fname);
	}

	@Test
	public void shortReportHoldsHeaderAndResultsOnly() throws Exception
	{
		String fname = new AnalysisPrintManager(client).doCreatePDFShort();
		files.add(fname);

		assertTrue(fname, fname.matches("Muster-\\d+-kurzanalyse\\.pdf"));
		String s = text(fname);
		assertTrue(s, s.contains("Anna Muster (01.02.1970)") && s.contains("Halswirbel")
				&& s.contains("Massage") && s.contains("<n/a>"));
		assertFalse(s, s.contains("Kopfweh") || s.contains("Nackenschmerzen"));
		assertAttached(fname);
	}

	@Test
	public void clientWithoutAnalysisGetsNoNameNorAttachment()
	{
		client = new Client("Hans", "Leer", "", "", "");
		// With no analysis the report is null; the loop below still gathers any started Leer-
		// files for deletion.
		assertNull(new AnalysisPrintManager(client).doCreatePDF());
		assertFalse(client.attachments().hasNext());

		// angefangene dateien
		for(String f : new File(".").list())
			if(f.startsWith("Leer-"))
				files.add(f);
	}
}
