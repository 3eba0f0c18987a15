/*
 * Builds PDF reports of a client's current analysis and attaches each written file back to that
 * client. Both public methods open a PrinterSupport, write the client header and then sections,
 * and close it with flush before adding the attachment. The full report adds the anamnesis and a
 * session header; the short one has only the header and the result list. createAnalysisBody writes
 * straight into the PrinterSupport it is given, so it must run between init and flush. Any
 * exception, including one from adding the attachment, makes the method return null instead of the
 * file name.
 */
package glw.domain;

import glw.printersupport.PrinterSupport;

import java.text.DateFormat;
import java.util.Iterator;

public class AnalysisPrintManager
{
	private static final String	LEFT	= "\n       ";
	private Client				client	= null;

	public AnalysisPrintManager(Client cl)
	{
		client = cl;
	}

	private String createClientHeader()
	{
		String s = "";
		s += "Klient  : " + client.getFirstName() + " " + client.getLastName() + " ("
				+ client.getBirthday() + ")\n";
		s += "Adresse :" + client.getAdress() + "\n";

		return s;

	}

	private String createAnamnese()
	{
		return client.getAnamnese();
	}

	private String createAnalysisHeader()
	{
		String s = "";
		s += "Sitzung   : "
				+ DateFormat.getDateInstance().format(client.currentAnalysis().getDate()) + "\n";
		s += "Problem   : " + client.currentAnalysis().getProblem() + "\n";
		// Shows the number of results reported by the analysis, not a count taken from the list
		// below.
		s += "Resultate : " + client.currentAnalysis().getAnalysisResultCount() + "\n";

		return s;
	}

	private String createAnalysisBody(PrinterSupport ps)
	{
		String s = "", item = "";
		// Numbers the results from 1 in the returned text.
		int i = 1;
		Analysis analysis = client.currentAnalysis();
		AnalysisResult ar;

		ps.startList();
		Iterator<AnalysisResult> it = analysis.analysisResults();
		while(it.hasNext())
		{
			ar = it.next();
			item = ar.getItem();
			ps.addListSubject(item);
			s += i + ". " + item + "\n";

			item = ar.getAction();

			// The null check comes first so that length() is never called on null; a missing or
			// empty action becomes "<n/a>".
			if(null == item)
				item = "<n/a>";
			if(0 == item.length())
				item = "<n/a>";

			ps.addListItem(item);
			s += "       " + item + "\n";

			i++;
		}
		ps.endList();

		return s;
	}

	public String doCreatePDF()
	{
		String s = "";
		// The current time in milliseconds keeps repeated reports apart, e.g. last name "Muster"
		// gives "Muster-<millis>-analyse.pdf", a path relative to the working directory.
		String fname = client.getLastName() + "-" + System.currentTimeMillis() + "-analyse.pdf";

		try
		{
			// pdf erstellen
			PrinterSupport ps = new PrinterSupport();
			ps.init(fname);

			// kopf
			s = createClientHeader();
			ps.addHeading(s);

			// anamnese
			ps.addTextBold("Anamnese :");
			s = createAnamnese();
			ps.addText(s);

			// aktuelle analyse
			ps.addTextBold("Aktuelle Analyse :");
			s = createAnalysisHeader();
			ps.addText(s);

			// ergebnisse
			ps.addTextBold("Ergebnisse :");
			s = createAnalysisBody(ps);

			// The attachment is added only after the document is closed, so it points to a
			// finished file.
			ps.flush();

			// anhangen
			client.addAttachment(new Attachment(fname, "Auto", fname));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			// kein name, wenn das pdf nicht erstellt wurde
			fname = null;
		}

		return fname;
	}

	public String doCreatePDFShort()
	{
		String s = "";
		String fname = client.getLastName() + "-" + System.currentTimeMillis() + "-kurzanalyse.pdf";

		try
		{
			// pdf erstellen
			PrinterSupport ps = new PrinterSupport();
			ps.init(fname);

			// kopf
			s = createClientHeader();
			ps.addHeading(s);

			// analyse
			ps.addTextBold("Aktuelle Analyse :");
			s = createAnalysisBody(ps);

			ps.flush();

			// anhangen
			client.addAttachment(new Attachment(fname, "Auto", fname));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			fname = null;
		}

		return fname;
	}

}
